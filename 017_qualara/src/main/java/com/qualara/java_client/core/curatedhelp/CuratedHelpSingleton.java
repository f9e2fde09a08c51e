package com.qualara.java_client.core.curatedhelp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang.StringUtils;

/**
 * Singleton class which contains all the methods needed for color coding, reading grouping data from CuratedHelp.json.
 *
 */
public final class CuratedHelpSingleton
{
    /** Instance of CuratedHelpSingleton singleton class.
     */
    private static final CuratedHelpSingleton CURATED_HELP_SINGLETON = new CuratedHelpSingleton();

    /** Version information of CuratedHelp.json supported.
     */
    private static final double CURATED_HELP_VERSION = 1.0;

    /** Map to hold CuratedHelp.json information for various locales.
     */
    private static final Map<String, CuratedHelpJsonInfo> CURATED_HELP_JSON_INFO_MAP = new HashMap<String, CuratedHelpJsonInfo>();

    /**
     * Locales whose CuratedHelp_<locale>.json lookup already failed, including DEFAULT_LOCALE when
     * CuratedHelp.json itself is missing. An entry means the path lookup is never repeated for
     * that locale, so a file added while the process is running is not picked up. Entries are
     * added only inside the synchronized load, but contains() is called outside the lock.
     */
    private static final List<String> NO_LOCALE_FILE_FOUND_LIST = new ArrayList<String>();

    /** Constant used to generate key for mapping information from CuratedHelp.json to individual procedures.
     */
    private static final String PROCEDURES_KEY = "%s#%s";

    /** Empty string.
     */
    private static final String BLANK = "";

    /** The relative path from binfolder till the application folder of Mac.
     */
    private static String MAC_PATH_FROM_BIN_FOLDER = "../../../Resources/CuratedHelp/";

    /** The relative path from binfolder till the application folder of Mac.
     */
    private static String MAC_PATH_FROM_CONTENT_FOLDER = "../../Resources/CuratedHelp/";

    /**  The relative path from binfolder till the application folder of windows.
     */
    private static String FILE_PATH_WINDOWS = "CuratedHelp\\";

    /**  The relative path from binfolder till the application folder of windows.
     */
    private static String FILE_PATH_WINDOWS_SUB_FOLDER_PATH = "..\\CuratedHelp\\";

    /**  The relative path from binfolder till the application folder of Linux.
     */
    private static String FILE_PATH_LINUX = "CuratedHelp/";

    /**  The relative path from binfolder till the application folder of Linux.
     */
    private static String FILE_PATH_LINUX_SUB_FOLDER_PATH = "../CuratedHelp/";

    /** Name of the file containing grouping information in JSON format.
     */
    private static final String FILE_NAME = "CuratedHelp.json";

    /** Constant represent constant type string.
     */
    private static final String REPLACEMENT_VALUE_TYPE = "type";

    /** Constant represent default locale.
     */
    private static final String DEFAULT_LOCALE = "en";

    /** Creates a new instance of CuratedHelpSingleton singleton class.
     */
    private CuratedHelpSingleton() {}

    /** This method verifies if table text color is dark or light.
     *
     * @param lightPivotTable {@link LightPivotTable} object
     * @return returns {@link Boolean} - true if table text is dark other false if table text color is light.
     */
    private boolean tableTextColorIsDark(final LightPivotTable lightPivotTable)
    {
        // Defaults to dark. When no data cell resolves to a colour, or an exception is caught, the
        // light background colours from the config are the ones used.
        boolean proposeDarkTextColor = true;

        try
        {
            // The lookup stops at the first cell that yields a colour. Only that cell decides the
            // result; later cells are never read.
            Dimension dimension = lightPivotTable.getCurrentLayer().getDataCells().getDataCellsDimension();

            boolean textColorFound = false;

            // Going through all the data cells to determine the color of text color
            for(int row = 0; row < dimension.height; ++row)
            {
                CellData[] currentRow = lightPivotTable.getCurrentLayer().getDataCells().getDataRow(row);

                for(int column = 0; column < dimension.width
                    && column < currentRow.length; ++column)
                {
                    // Cells are read through getCell rather than taken from currentRow. The loop
                    // bound still uses currentRow.length, so a short row limits how many columns
                    // are visited.
                    CellData tempCellData = lightPivotTable.getCurrentLayer().
                        getDataCells().getCell(row, column);

                    if(null != tempCellData)
                    {

                        Color color = null;

                        // Used to get the text color of data cells
                        if(tempCellData.isStyleSet() && (tempCellData.getTextColor() != null))
                        {
                            color = tempCellData.getTextColor();
                        }
                        else
                        {
                            // A cell with no own style, or with a style but no text colour, falls
                            // back to the table-wide data format colour.
                            color = lightPivotTable.getDataFormat().getTextColor();
                        }

                        if(null != color)
                        {
                            textColorFound = true;

                            // A bright text color means the data cell's text is not dark.
                            if((color.getRed() + color.getGreen() + color.getBlue()) > 383)
                            {
                                // Channel sum above 383 (about half of 3*255) counts as bright.
                                // White gives 765 and sets false. Black gives 0 and leaves the
                                // dark default.
                                proposeDarkTextColor = false;
                            }
                        }//end if(null != color)
                    } //end if(null != tempCellData) {

                    // If we have already found the text color of any data cell no need to go further.
                    if(textColorFound) break;
                }//end for(int column = 0; column < dimension.width...

                // If we have already found the text color of any data cell no need to go further.
                if(textColorFound) break;
            } //end for(int row = 0; row < dimension.height; ++row) {

        } //end try {
        catch(Exception ex)
        {
            // Any failure while reading the table is only traced, and the method returns the
            // current value of proposeDarkTextColor.
            ComponentState.trace1("--> Curated Help File error " + ex.getMessage(), 536870912);
        }

        return proposeDarkTextColor;
    }

    /** This method returns the instance of this singleton class.
     *
     * @return returns instance of this singleton class.
     */
    public static CuratedHelpSingleton getInstance()
    {
        return CURATED_HELP_SINGLETON;
    }

    /** This method is used to compute the locale on which curated help is to be computed based on passed locale, config file and related information.
     *
     * @param procedureName {@link String} containing name of the procedure for which curated help calculation is to be done.
     * @param subType {@link String} containing name of the sub type for which curated help calculation is to be done.
     * @param locale {@link String} containing name of the locale for which curated help calculation is to be done.
     * @param lightPivotTable {@link LightPivotTable} object used for this calculation.
     * @param textItem {@link TextItem} object to be initialized incase if curated help calculation fails.
     * @param createNewItem {@link boolean} value indicates if new textItem (containing curated help related information) is to be created or right text Item is to be set.
     * @return returns the locale used for code color computation else returns null if calculation cannot be done.
     */
    private String  getCuratedHelpLocalBasedOnConfig(final String procedureName, final String subType, final String locale, final LightPivotTable lightPivotTable,
        final TextItem textItem, final boolean createNewItem)
    {
        try
        {
            // No locale file is there so return as not possible to create Curated Help
            if(NO_LOCALE_FILE_FOUND_LIST.contains(locale) && NO_LOCALE_FILE_FOUND_LIST.contains(DEFAULT_LOCALE))
            {
                // No locale file is there so return as not possible to create Curated Help
                return null;
            }

            // The locale can change here: loadCuratedHelpJsonConfigFile may return DEFAULT_LOCALE
            // when the locale-specific file is missing. The returned value, not the input, is used
            // for the map lookup and is what callers receive.
            String localeToUse = locale;

            // Locking is done if locale information for a file is not there available. After locking again we do similar check.
            if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))
            {
                // Before loading the locale file, lock is needed.
                synchronized(CuratedHelpSingleton.class)
                {
                    // Only when no map data have been loaded lock and load the file.
                    if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))
                    {
                        // After successful loading locale will get changed
                        localeToUse = loadCuratedHelpJsonConfigFile(localeToUse);

                        // If locale file is not available
                        if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))
                        {
                            // No locale file is there so return as not possible to create Curated Help
                            return null;
                        }
                    } //end if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))

                } //end synchronized(CuratedHelpSingleton.class)

            }//end if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))

            // If locale file is there not available
            if(!CURATED_HELP_JSON_INFO_MAP.containsKey(localeToUse))
            {
                // No locale file is there so return as not possible to create Curated Help
                return null;
            }

            // Find relevant for the information for procedure
            final CuratedHelpJsonInfo curatedHelpJsonInfo = CURATED_HELP_JSON_INFO_MAP.get(localeToUse);
            // The key has the form "<procedureName>#<subType>" and must match the key built in
            // populateCuratedHelpProcedureInfo. A null procedure or subtype turns into the text
            // "null" in the key.
            final String proceduresKey = String.format(PROCEDURES_KEY, procedureName, subType);

            // No configuration for this procedure so not possible to create Curated Help
            if(null == curatedHelpJsonInfo || null == curatedHelpJsonInfo.getProcedures()
                || !curatedHelpJsonInfo.getProcedures().containsKey(proceduresKey))
            {
                return null;
            }

            // Checked only after the config lookup. A call with a null table but no config entry
            // also returns null, just one step earlier.
            if(null == lightPivotTable || null == lightPivotTable.getCurrentLayer())
            {
                // No table to compute Curated Help for
                return null;
            }

            // Get procedure information for cell curated help calculation.
            final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo = curatedHelpJsonInfo.getProcedures().get(proceduresKey);

            // Get table information for cell curated help calculation
            final CuratedHelpTableInfo curatedHelpTableInfo = populateCuratedHelpTableInfo(lightPivotTable, curatedHelpJsonProcedureInfo);

            // Three conditions give no help. First, the configured cell_specifiers Dimension was
            // not found among the table's row, column or layer dimension names. Second, there are
            // no english_cell_text patterns. Third, the Dimension name is empty. In these cases
            // the "unable" text is not written.
            if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == null
                || null == curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes() || curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes().size() == 0
                || StringUtils.isEmpty(curatedHelpJsonProcedureInfo.getCellSpecifierDimension()))
            {
                return null;
            }

            // Validating replacement value from config to table present or not
            final Map<String, String> keys = curatedHelpJsonProcedureInfo.getReplacementValues();
            if(null != keys)
            {
                for(final String key : keys.keySet())
                {
                    // The "type" key, in any case, is exempt from the presence check. Every other
                    // replacement value must name a row, column or layer dimension of this table,
                    // or the whole table gets no curated help.
                    if(!REPLACEMENT_VALUE_TYPE.equalsIgnoreCase(key))
                    {
                        // Variable to indicate if replacementValue is present in output or not
                        boolean found = false;
                        final String replacementValue = keys.get(key);

                        // search on column, row and layer headers
                        if(null != replacementValue && (curatedHelpTableInfo.getTableColumnHeaderDimensionsMap().get(replacementValue) != null
                            || curatedHelpTableInfo.getTableRowHeaderDimensionsMap().get(replacementValue) != null
                            || curatedHelpTableInfo.getTableLayerHeaderDimensionsMap().get(replacementValue) != null))
                        {
                            found = true;
                        } //end if(

                        // replacement value is not present in output
                        if(!found)
                        {
                            // Display unable to generate curated help
                            if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                            return null;
                        } //end if(
                    } //end if(!REPLACEMENT_VALUE_TYPE.equalsIgnoreCase(key)) {
                } //end for(String key : keys.keySet())
            } //end if(null != keys)

            // Check if we have a mapping from where data can be read
            if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == null)
            {
                // Display unable to generate curated help
                if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                return null;
            } //end if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == null)

            // The returned locale names a key that is present in CURATED_HELP_JSON_INFO_MAP. The
            // caller relies on this to dereference the map entry and its procedures without null
            // checks.
            return localeToUse;

        } //end try {
        catch (Exception e)
        {
            // Any exception, including a bad cast while reading config fields, ends in a silent
            // null with a trace only. No "unable" text is written on this path.
            ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);

            return null;
        } //end catch (Exception e)
    } //end private String  getCuratedHelpLocalBasedOnConfig(String procedureName,String subType, String locale, final LightPivotTable lightPivotTable,
    // final TextItem textItem, final boolean createNewItem)

    /**
     * This method analysis the passed table on the basis of available curated help config data for the procedure and calculates color coding and associated information.

     * @param procedureName {@link String} containing name of the procedure for which curated help calculation is to be done.
     * @param subType {@link String} containing name of the sub type for which curated help calculation is to be done.
     * @param locale {@link String} containing name of the locale for which curated help calculation is to be done.
     * @param document -object of type {@link IHierarchyDocument} which is used insert new text item with curated help data.
     * @param outputItem {@link IOutputItem} object used to insert new {@link TextItem} in document if needed.
     * @param lightPivotTable {@link LightPivotTable} object used to generate curated help.
     * @param textItem {@link TextItem} object to which text to be set if error occurs.
     * @param createNewItem {@link boolean} value indicates if new textItem (containing curated help related information) is to be created or right text Item is to be set.
     */
    public void analysisCuratedHelpTable(final String procedureName, final String subType, final String locale,
        final IHierarchyDocument document, final IOutputItem outputItem, final LightPivotTable lightPivotTable, final TextItem textItem, final boolean createNewItem)
    {
        // The entry point. It checks the config, flattens the headers, builds the group buckets,
        // classifies the numeric data cells, paints the backgrounds, and then either inserts a new
        // text item or rewrites the given one. Any failure leaves an existing item showing the
        // "unable" text.
        try
        {
            // Get the locale used for curated help calculation
            final String usedLocale = getCuratedHelpLocalBasedOnConfig(procedureName, subType, locale, lightPivotTable, textItem, createNewItem);

            // Locale used to compute curated help is null. Hence return.
            if(null == usedLocale) return;

            // Find relevant for the information for procedure
            final CuratedHelpJsonInfo curatedHelpJsonInfo = CURATED_HELP_JSON_INFO_MAP.get(usedLocale);
            // This repeats the key and table-info building already done in
            // getCuratedHelpLocalBasedOnConfig. The earlier result is not passed along, so the
            // table dimensions are queried a second time.
            final String proceduresKey = String.format(PROCEDURES_KEY, procedureName, subType);


            final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo = curatedHelpJsonInfo.getProcedures().get(proceduresKey);
            // This must run before the header processing below, because
            // processTableHeaderRow/Column read getCellSpecifierDimensionIn and the dimension
            // index maps set here.
            final CuratedHelpTableInfo curatedHelpTableInfo = populateCuratedHelpTableInfo(lightPivotTable, curatedHelpJsonProcedureInfo);

            // Map containing English cell text for various columns. Key in the map is index of the column heading
            final Map<Integer, List<String>> tableColumnHeaderMap = new HashMap<Integer, List<String>>();

            // Map containing locale cell text for various columns. Key in the map is index of the column heading
            final Map<Integer, List<String>> localeHeaderColumnMap = new HashMap<Integer, List<String>>();

            // Map containing English cell text for various row headings.
            // Key in the map is row index which is merged by rowSpan property of the cell data to be row index in which m-same cell data is converted into set of HeaderCellData
            final Map<Integer, List<String>> tableRowHeaderMap = new HashMap<Integer, List<String>>();

            // Map containing locale cell text for various row headings.
            // Key in the map is row index which is merged by rowSpan property of the cell data to be row index in which m-same cell data is converted into set of HeaderCellData
            final Map<Integer, List<String>> localeHeaderRowMap = new HashMap<Integer, List<String>>();

            // There is row heading present in table
            if(null != lightPivotTable.getCurrentLayer().getRowHeader() && null != lightPivotTable.getCurrentLayer().getRowHeader().getCellData()
                              && lightPivotTable.getCurrentLayer().getRowHeader().getCellData().length > 0)
            {
                // Re-arrange row heading to process individual cells quickly
                if(!processTableHeaderRow(lightPivotTable, tableRowHeaderMap, localeHeaderRowMap, curatedHelpTableInfo, curatedHelpJsonProcedureInfo))
                {
                    // Display unable to generate curated help
                    if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                    return;
                }

                // Set only when the row header is present. The null checks on these maps below
                // depend on this.
                curatedHelpTableInfo.setTableRowHeaderMap(tableRowHeaderMap);
                curatedHelpTableInfo.setHeaderLocaleRowMap(localeHeaderRowMap);
            }

            // Column heading is present in the table
            if(null != lightPivotTable.getCurrentLayer().getColumnHeader() && null != lightPivotTable.getCurrentLayer().getColumnHeader().getCellData()
                              && lightPivotTable.getCurrentLayer().getColumnHeader().getCellData().length > 0)
            {
                // Re-arrange column heading to process individual cells quickly
                if(!processTableHeaderColumn(lightPivotTable, tableColumnHeaderMap, localeHeaderColumnMap, curatedHelpTableInfo, curatedHelpJsonProcedureInfo))
                {
                    // Display unable to generate curated help
                    if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                    return;
                }

                curatedHelpTableInfo.setTableColumnHeaderMap(tableColumnHeaderMap);
                curatedHelpTableInfo.setHeaderLocaleColumnMap(localeHeaderColumnMap);
            }

            // Curated Help is required either in column header or row header
            if(null == curatedHelpTableInfo.getTableColumnHeaderMap() && null == curatedHelpTableInfo.getTableRowHeaderMap())
            {
                // Display unable to generate curated help
                if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                return;
            }

            // Layer cell data is present
            if(null != lightPivotTable.getCurrentLayer().getLayerCells())
            {
                final List<String> tableLayerHeaderList = new ArrayList<String>();

                final List<String> localeHeaderLayerList = new ArrayList<String>();

                // Layer information processing
                if(!processTableLayerHeader(lightPivotTable.getCurrentLayer().getLayerCells(), tableLayerHeaderList, localeHeaderLayerList, curatedHelpTableInfo, curatedHelpJsonProcedureInfo))
                {
                    // Display unable to generate curated help
                    if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                    return;
                }

                curatedHelpTableInfo.setTableLayerHeaderList(tableLayerHeaderList);
                curatedHelpTableInfo.setLayerHeaderLocaleList(localeHeaderLayerList);
            }

            // The result holds one bucket per localized group value, each pre-seeded with an empty
            // list per named value range in config order. It also holds the axis and the localized
            // names used to map a data cell to its bucket.
            final GroupByOutput groupByOutputResult = populateGroupByMap(curatedHelpJsonProcedureInfo, curatedHelpTableInfo);

            // Cell level's color information
            final Map<String, String> cellColorMap = new HashMap<String, String>();

            // Texts collected for each localized group by value
            final Map<String, Map<String, List<String>>> dimensionValuesMap = groupByOutputResult.getOutput();


          // Group by column is not present in the table so curated help is not available
          if(groupByOutputResult.isGroupByColumnIsEmpty())
          {
              // Display unable to generate curated help
              if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

              return;
          }

            // Is table text color dark. If true then dark background is used.
            final boolean colorTextIsDark = tableTextColorIsDark(lightPivotTable);

            // Table data and group mapping information is not null
            if(null != lightPivotTable.getCurrentLayer().getDataCells() && null != dimensionValuesMap && !dimensionValuesMap.isEmpty())
            {
                // This fills cellColorMap with "row#column" keys and appends the rendered
                // templates into dimensionValuesMap. A false result means the procedure has no
                // value_ranges.
                final boolean curatedHelpBuild = populateCuratedHelp(curatedHelpTableInfo, lightPivotTable.getCurrentLayer().getDataCells(),
                    curatedHelpJsonProcedureInfo, dimensionValuesMap, cellColorMap, groupByOutputResult.getGroupByTableColumnLocaleName(),
                    groupByOutputResult.getGroupByTableSpecification(), colorTextIsDark);

                if(!curatedHelpBuild)
                {
                    // Display unable to generate curated help
                    if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                    return;
                }

                // Color information used for text.
                Map<String, String> colors = new HashMap<String, String>();

                // Based on if there is dark text in table
                for(final CuratedHelpValueRange r: curatedHelpJsonProcedureInfo.getValueRanges())
                {
                    if(colorTextIsDark)
                    {
                        colors.put(r.getName(), r.getLightBkndColor());
                        continue;
                    }

                    colors.put(r.getName(), r.getDarkBkndColor());
                }

                // Set color to the table cells
                curatedHelpColorTableCell(lightPivotTable, cellColorMap);

                final CuratedHelpOutput curatedHelpOutput = new CuratedHelpOutput();
                curatedHelpOutput.setOutput(dimensionValuesMap);
                curatedHelpOutput.setHeading(curatedHelpJsonProcedureInfo.getHeading());
                curatedHelpOutput.setRangeColorMap(colors);
                curatedHelpOutput.setLocal(usedLocale);

                // Is new text to be created
                if(createNewItem)
                {
                    TextItem textItemForCuratedHelp = new TextItem();
                    textItemForCuratedHelp.setCuratedHelp(true);
                    textItemForCuratedHelp.setProcedureName(procedureName);
                    textItemForCuratedHelp.setSubType(subType);
                    // The process default locale and CoreResUtil are switched to the output
                    // language just long enough to read the "CURATED_HELP" description. The lines
                    // are not in a finally block, so an exception in getString would leave the
                    // switched locale in place.
                    final Locale currentLocale = CoreResUtil.getLocale();
                    Locale.setDefault(ComponentState.getOLangLocale());
                    CoreResUtil.setLocale(ComponentState.getOLangLocale());
                    textItemForCuratedHelp.setDescription(CoreResUtil.getString("CURATED_HELP"));
                    Locale.setDefault(currentLocale);
                    CoreResUtil.setLocale(currentLocale);
                    // The new item's contents are set before it is inserted. setOLangLocale is
                    // applied after insertion.
                    textItemForCuratedHelp.setContents(curatedHelpOutput.getCuratedHelpOutput());
                    createCuratedHelpTextItemInOutputViewer(document, outputItem, textItemForCuratedHelp, curatedHelpOutput.getCuratedHelpOutput());
                    textItemForCuratedHelp.setOLangLocale(usedLocale);
                }
                else
                {
                    // Update existing TextItem
                    textItem.setContents(curatedHelpOutput.getCuratedHelpOutput());
                }
            }
            else
            {
                // Display unable to generate curated help
                if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

                return;
            }
        } //end try
        catch(Exception e)
        {
            // Set text to unable to generate curated help
            if(!createNewItem) textItem.setContents(getUnableToGenerateCuratedHelpHtml());

            ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);
        }
    } //end analysisCuratedHelpTable(final String procedureName, final String subType, final String locale,

    /**
     * Finds where the group_result_by dimension lies. The search order is column header first,
     * then row header, then layer, and the first one found wins. The method returns one bucket per
     * distinct localized header value. With no group_result_by, all cells share a single bucket
     * keyed by the empty string.
     */
    private GroupByOutput populateGroupByMap(final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo, final CuratedHelpTableInfo curatedHelpTableInfo)
    {
        final GroupByOutput groupByOutputResult = new GroupByOutput();
        CellSpecifierDimension cellSpecifierDimension = null;

        String tempGroupByKey = curatedHelpJsonProcedureInfo.getGroupResultBy();
        final Map<String, Map<String, List<String>>> dimensionValuesMap = new LinkedHashMap<String, Map<String, List<String>>>();
        List<String> tableColumnLocaleNames = null;
        List<String> tableColumnEnNames = null;

        boolean groupByFound = false;
        // No group by key is defined
        if(StringUtils.isEmpty(tempGroupByKey))
        {
            tempGroupByKey = BLANK;
        }
        else
        {
            groupByFound = true;
            // When a dimension spans several header rows or columns, only the last (innermost)
            // index is used, so grouping is by the innermost level's values.
            List<Integer> dimensionIndexes = curatedHelpTableInfo.getTableColumnHeaderDimensionsMap().get(tempGroupByKey);

            if(null != dimensionIndexes && dimensionIndexes.size() != 0)
            {
                final int lastIndex = dimensionIndexes.size() - 1;
                cellSpecifierDimension = CellSpecifierDimension.COLUMN_WISE;
                tableColumnLocaleNames = curatedHelpTableInfo.getHeaderLocaleColumnMap().get(dimensionIndexes.get(lastIndex));
                tableColumnEnNames = curatedHelpTableInfo.getTableColumnHeaderMap().get(dimensionIndexes.get(lastIndex));
            }
            else  dimensionIndexes = curatedHelpTableInfo.getTableRowHeaderDimensionsMap().get(tempGroupByKey);

            // TableLocaleNames are null then checking row header, then layer header
            if(null == tableColumnLocaleNames)
            {
                // A non-null but empty list from the row map would make lastIndex -1 and throw. In
                // practice populateCuratedHelpTableInfo never stores empty row lists.
                if(null != dimensionIndexes)
                {
                    final int lastIndex = dimensionIndexes.size() - 1;
                    tableColumnLocaleNames = curatedHelpTableInfo.getHeaderLocaleRowMap().get(dimensionIndexes.get(lastIndex));
                    tableColumnEnNames = curatedHelpTableInfo.getTableRowHeaderMap().get(dimensionIndexes.get(lastIndex));
                    cellSpecifierDimension = CellSpecifierDimension.ROW_WISE;
                }
                else
                {
                    dimensionIndexes = curatedHelpTableInfo.getTableLayerHeaderDimensionsMap().get(tempGroupByKey);
                    // The layer index must lie within the collected layer cells, because layer
                    // indexes count only positive title handles and can get ahead of the layer
                    // list.
                    if(null != dimensionIndexes && dimensionIndexes.size() > 0
                        && dimensionIndexes.get(dimensionIndexes.size() - 1) < curatedHelpTableInfo.getTableLayerHeaderList().size())
                    {
                        final int lastIndex = dimensionIndexes.size() - 1;
                        tableColumnLocaleNames = new ArrayList<String>();
                        // A layer gives exactly one group value, the title of the current layer,
                        // so cells are all grouped under one name.
                        tableColumnLocaleNames.add(curatedHelpTableInfo.getLayerHeaderLocaleList().get(dimensionIndexes.get(lastIndex)));
                        tableColumnEnNames = new ArrayList<String>();
                        tableColumnEnNames.add(curatedHelpTableInfo.getTableLayerHeaderList().get(dimensionIndexes.get(lastIndex)));
                        cellSpecifierDimension = CellSpecifierDimension.LAYER_WISE;
                    }
                } //end if(null != dimensionIndexes) {
            } //end if(null == tableColumnLocaleNames) {
        } //end if(StringUtils.isEmpty(tempGroupByKey)) {

        // Incase no group by tempGroupByKey is available
        if(null == tableColumnLocaleNames && !groupByFound)
        {
            // No group_result_by configured: empty lists, which get the single BLANK entry added
            // just below.
            tableColumnLocaleNames = new ArrayList<String>();
            tableColumnEnNames = new ArrayList<String>();
        }
        else if(null == tableColumnLocaleNames && groupByFound)
        {
            // Group by key is not present in the table
            groupByOutputResult.setGroupByColumnIsEmpty(true);
            return groupByOutputResult;
        }

        // With no group-by this adds the "" bucket. The BLANK branch of populateCuratedHelp looks
        // up exactly that key.
        if(tableColumnLocaleNames.isEmpty() && !groupByFound)
        {
            tableColumnLocaleNames.add(tempGroupByKey);
            tableColumnEnNames.add(tempGroupByKey);
        }

        final List<String> specifiedEnglishCellsList = curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes();

        // If group_result_by is the same dimension as the cell specifier, only the header values
        // listed exactly (not as patterns) in english_cell_text become buckets. Otherwise every
        // header value does.
        Boolean dimensionDefined = tempGroupByKey.equalsIgnoreCase(curatedHelpJsonProcedureInfo.getCellSpecifierDimension());
        int index = -1;
        // Positions in the English and localized lists line up, so index pairs each English name
        // with its localized name. Header positions that were never filled stay BLANK and can
        // become a "" bucket.
        for(final String enName : tableColumnEnNames)
        {
            ++index;
            Boolean allowed = true;
            if(dimensionDefined)
            {
                allowed = specifiedEnglishCellsList.contains(enName);
            }
            final String localeName = tableColumnLocaleNames.get(index);

            if(allowed)
            {
                // Duplicate localized names, for example from a spanned header, share one bucket.
                // The insertion order of the LinkedHashMap keeps the first-seen order for the
                // output.
                if(!dimensionValuesMap.containsKey(localeName))
                {
                    final Map<String, List<String>> valueMap = new LinkedHashMap<String, List<String>>();

                    if(null != curatedHelpJsonProcedureInfo.getValueRanges())
                    {
                        for(final CuratedHelpValueRange r: curatedHelpJsonProcedureInfo.getValueRanges())
                        {
                            if(null == r) continue;

                            // Ranges without a name get no list, and later cells in such a range
                            // are never added to the output.
                            if(StringUtils.isEmpty(r.getName())) continue;
                            valueMap.put(r.getName(), new ArrayList<String>());
                        }
                    }
                    dimensionValuesMap.put(localeName, valueMap);
                }
            }
        }

        groupByOutputResult.setOutput(dimensionValuesMap);
        groupByOutputResult.setGroupByTableSpecification(cellSpecifierDimension);
        groupByOutputResult.setGroupByTableColumnLocaleName(tableColumnLocaleNames);
        groupByOutputResult.setGroupByTableColumnEnglishName(tableColumnEnNames);

        return groupByOutputResult;
    }

    /**
     * Records the English and localized text of every layer cell, in order, into the two lists.
     * The result is false only when the cell specifier is LAYER_WISE and no layer cell's English
     * text matches, or contains, any english_cell_text entry.
     */
    private boolean processTableLayerHeader(final CellData[] cellDatas, final List<String> tableEnLayerCellName, final List<String> tableLocaleCellName,
        final CuratedHelpTableInfo curatedHelpTableInfo, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo)
    {
        boolean inValidDataPresent = false;

        for(final CellData layerCellData : cellDatas)
        {
            // English text is used as-is here, with no fallback to the localized text as in the
            // header methods. A null English text would throw at matches() when the specifier is
            // LAYER_WISE.
            tableEnLayerCellName.add(layerCellData.getEnglishCellText());
            tableLocaleCellName.add(layerCellData.getCellText());

            if(null != curatedHelpTableInfo.getCellSpecifierDimensionIn() && curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE)
            {
                for(final String key : curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes())
                {
                    // matching cell
                    if(layerCellData.getEnglishCellText().matches(key) || layerCellData.getEnglishCellText().contains(key))
                    {
                        inValidDataPresent = true;
                    }
                }

            } //end if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE) {
        } //end for(CellData layerCellData :cellDatas){

        if(null != curatedHelpTableInfo.getCellSpecifierDimensionIn() && curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE)
        {
            // We are looking for layer do we have relevant layer for curated help
            return inValidDataPresent;
        } //end if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE) {


        // Curated Help for layer is always valid
        return true;
    } //end  private boolean processTableLayerHeader(CellData[] cellDatas, List<String> tableEnLayerCellName, List<String> tableLocaleCellName

    /**
     * Function that process the column headerCellData of table and transform the data column wise.
     * In table column and row spans leads to set in some data cells (HeaderCellData) if present using them true 2d matrix for row and column is written in
     * tableEnCellMap and tableLocaleCellMap
     *
     * @param table {@link LightPivotTable} curated to be generated

     * @param tableEnCellMap {@link Map} containing processed and transformed table column heading. Contains English cell text
     * @param tableLocaleCellMap {@link Map} containing processed and transformed table column heading. Contains locale cell text
     * @param curatedHelpTableInfo {@link CuratedHelpTableInfo} object containing processed {@link LightPivotTable}
     * @param curatedHelpJsonProcedureInfo {@link CuratedHelpJsonProcedureInfo} object containing information about procedure of the curated help file.
     * @return returns boolean value if table re-arrangement is proper (true) else return false
     */
    private boolean processTableHeaderColumn(final LightPivotTable table, final Map<Integer, List<String>> tableEnCellMap, final Map<Integer, List<String>> tableLocaleCellMap,
        final CuratedHelpTableInfo curatedHelpTableInfo, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo)
    {
        // Result: tableEnCellMap is keyed by header row and holds one string per displayed column.
        // A spanned cell is copied into every column and row it covers. Example: "Total" at row 0,
        // column 2 with columnSpan 2 and rowSpan 2 fills columns 2 and 3 of rows 0 and 1.
        boolean inValidDataPresent = false;
        final HeaderCellData[][] columnHeaderCellDatas = table.getCurrentLayer().getColumnHeader().getCellData();
        // The counter is advanced even for null rows and cells, so indexes stay aligned with the
        // raw header grid.
        int colHeaderRow = -1;
        for(final HeaderCellData[] row : columnHeaderCellDatas)
        {
            ++colHeaderRow;

            // Invalid row no action needed
            if(null == row) continue;

            int colHeaderColumn = -1;
            for(final HeaderCellData cellData : row)
            {
                ++colHeaderColumn;

                // Invalid cell no action needed
                if(null == cellData) continue;

                final String tableCellLocale = cellData.getCellText();
                String tableCellEn;

                // A missing or empty English text falls back to the localized text, so matching
                // and grouping still have a value, though it is a localized one.
                if(null == cellData.getEnglishCellText() || "".equalsIgnoreCase(cellData.getEnglishCellText()))
                {
                    tableCellEn = cellData.getCellText();
                }
                else tableCellEn = cellData.getEnglishCellText();

                final int columnSpan = cellData.getColumnSpan();


                List<String> columnEnCellMap;
                List<String> columnLocaleMap;

                if(tableEnCellMap.containsKey(colHeaderRow))
                {
                    columnEnCellMap = tableEnCellMap.get(colHeaderRow);
                    columnLocaleMap = tableLocaleCellMap.get(colHeaderRow);
                }
                else
                {
                    columnEnCellMap = new ArrayList<String>();
                    columnLocaleMap = new ArrayList<String>();

                    // Each list is pre-sized to getColumnHeaderColumnCount so that set() can write
                    // any column. A span reaching past that count would throw
                    // IndexOutOfBoundsException.
                    for(int colCount = 0; colCount < table.getCurrentLayer().getColumnHeaderColumnCount(); ++colCount)
                    {
                        columnEnCellMap.add(BLANK);
                        columnLocaleMap.add(BLANK);
                    }
                }

                for(int currentColHeader = colHeaderColumn; currentColHeader < colHeaderColumn + columnSpan; ++currentColHeader)
                {
                    columnEnCellMap.set(currentColHeader, tableCellEn);
                    columnLocaleMap.set(currentColHeader, tableCellLocale);
                }

                // The list is put back even when it was fetched from the map, which is harmless.
                // The put creates the entry on first use.
                tableEnCellMap.put(colHeaderRow, columnEnCellMap);
                tableLocaleCellMap.put(colHeaderRow, columnLocaleMap);

                // Do we have rowSpan then based on rowSpan we need to update the row accordingly
                if(cellData.getRowSpan() > 1)
                {
                    // Update rows after because of rowSpan
                    for(int currentSpan = colHeaderRow + 1; currentSpan < colHeaderRow + cellData.getRowSpan(); ++currentSpan)
                    {
                        List<String> colEnMap;
                        List<String> colLocale;

                        if(tableEnCellMap.containsKey(currentSpan))
                        {
                            colEnMap = tableEnCellMap.get(currentSpan);
                            colLocale = tableLocaleCellMap.get(currentSpan);
                        }
                        else
                        {
                            colEnMap = new ArrayList<String>();
                            colLocale = new ArrayList<String>();

                            for(int colCount = 0; colCount < table.getCurrentLayer().getColumnHeaderColumnCount(); ++colCount)
                            {
                                colEnMap.add(BLANK);
                                colLocale.add(BLANK);
                            }

                            tableEnCellMap.put(currentSpan, colEnMap);
                            tableLocaleCellMap.put(currentSpan, colLocale);
                        }

                        for(int currentColHeader = colHeaderColumn; currentColHeader < colHeaderColumn + cellData.getColumnSpan(); ++currentColHeader)
                        {
                            colEnMap.set(currentColHeader, tableCellEn);
                            colLocale.set(currentColHeader, tableCellLocale);
                        }
                    } //end for(int currentSpan = colHeaderRow + 1; currentSpan < colHeaderRow + cellData.getRowSpan(); ++currentSpan)
                } //end if(cellData.getRowSpan() > 1){
            } //end for_each cellData
        } //end for_each row


        // The positions found are data column indexes. populateCuratedHelp colours only data cells
        // whose column is in this list. Every header row of the specifier dimension is scanned, so
        // one column can be added more than once.
        final List<Integer> locateList = new ArrayList<Integer>();

        if(null != curatedHelpTableInfo.getCellSpecifierDimensionIn() && curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.COLUMN_WISE)
        {
            // We are looking for column
            final List<Integer> columnIndexes = curatedHelpTableInfo.getTableColumnHeaderDimensionsMap().get(curatedHelpJsonProcedureInfo.getCellSpecifierDimension());
            if(null != columnIndexes && columnIndexes.size() > 0)
            {
                for(int index = 0; index < columnIndexes.size(); ++index)
                {
                    if(tableEnCellMap.containsKey(columnIndexes.get(index)))
                    {
                        final List<String> columnHeaderDatas = tableEnCellMap.get(columnIndexes.get(index));

                        for(final String key : curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes())
                        {
                            // Only a full regex match counts here. The layer check also accepts a
                            // substring match.
                            final List<Integer> foundAt = IntStream.range(0, columnHeaderDatas.size()).filter(j -> columnHeaderDatas.get(j).matches(key)).boxed().collect(Collectors.toList());
                            if(null != foundAt && foundAt.size() > 0)
                            {
                                locateList.addAll(foundAt);
                            }
                        }
                    } //end if(tableEnCellMap.containsKey(columnIndexes.get(index))) {
                } //end for(int index = 0; index < columnIndexes.size(); ++index) {
            } //end if(null != columnIndexes && columnIndexes.size() > 0) {

            curatedHelpTableInfo.setSearchStringFoundAt(locateList);
            // When the specifier is COLUMN_WISE, the table is rejected if no header column matches
            // a pattern.
            inValidDataPresent = locateList.size() > 0;
            return inValidDataPresent;
        } //end if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.COLUMN_WISE){


        // Cell specifier is not in columns so column heading is always valid
        return true;
    } //end private boolean processTableHeaderColumn(final LightPivotTable table, final Map<Integer, List<String>> tableEnCellMap, final Map<Integer, List<String>> tableLocaleCellMap, final CuratedHelpTableInfo curatedHelpTableInfo, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo)

    /**
     * Function that process the row headerCellData of table and transform the data row wise.
     * In table column and row spans leads to set in some data cells (HeaderCellData) if present using them true 2d matrix for row and column is written in
     * tableEnCellMap and tableLocaleCellMap
     *
     * @param table {@link LightPivotTable} curated to be generated

     * @param tableEnCellMap {@link Map} containing processed and transformed table row heading. Contains English cell text
     * @param tableLocaleCellMap {@link Map} containing processed and transformed table row heading. Contains locale cell text
     * @param curatedHelpTableInfo {@link CuratedHelpTableInfo} object containing processed {@link LightPivotTable}
     * @param curatedHelpJsonProcedureInfo {@link CuratedHelpJsonProcedureInfo} object containing information about procedure of the curated help file.
     * @return returns boolean value if table re-arrangement is proper (true) else return false
     */
    private boolean processTableHeaderRow(final LightPivotTable table, final Map<Integer, List<String>> tableEnCellMap, final Map<Integer, List<String>> tableLocaleCellMap,
        final CuratedHelpTableInfo curatedHelpTableInfo, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo)
    {
        // Mirror of processTableHeaderColumn. The map here is keyed by header column and holds one
        // string per displayed row. Example: a cell at column 0, row 3 with rowSpan 3 fills rows 3
        // to 5 of column 0.
        boolean inValidDataPresent = false;
        final HeaderCellData[][] rowHeaderCellDatas = table.getCurrentLayer().getRowHeader().getCellData();
        int rowHeaderRow = -1;
        for(final HeaderCellData[] row : rowHeaderCellDatas)
        {
            ++rowHeaderRow;

            // Invalid row no action needed
            if(null == row) continue;

            int rowHeaderColumn = -1;
            for(final HeaderCellData cellData : row)
            {
                ++rowHeaderColumn;

                // Invalid cell no action needed
                if(null == cellData) continue;

                final String tableCellLocale = cellData.getCellText();
                String tableCellEn;

                if(null == cellData.getEnglishCellText() || "".equalsIgnoreCase(cellData.getEnglishCellText()))
                {
                    tableCellEn = cellData.getCellText();
                }
                else tableCellEn = cellData.getEnglishCellText();


                List<String> columnEnCellEntry;
                List<String> columnLocaleEntry;

                if(tableEnCellMap.containsKey(rowHeaderColumn))
                {
                    columnEnCellEntry = tableEnCellMap.get(rowHeaderColumn);
                    columnLocaleEntry = tableLocaleCellMap.get(rowHeaderColumn);
                }
                else
                {
                    columnEnCellEntry = new ArrayList<String>();
                    columnLocaleEntry = new ArrayList<String>();

                    // Pre-sized to getRowHeaderRowCount. A rowSpan reaching past that count would
                    // throw on set().
                    for(int rowCount = 0; rowCount < table.getCurrentLayer().getRowHeaderRowCount(); ++rowCount)
                    {
                        columnEnCellEntry.add(BLANK);
                        columnLocaleEntry.add(BLANK);
                    }
                }

                // Update rowSpan column values
                for(int currentRowHeader = rowHeaderRow; currentRowHeader < rowHeaderRow + cellData.getRowSpan(); ++currentRowHeader)
                {
                    columnEnCellEntry.set(currentRowHeader, tableCellEn);
                    columnLocaleEntry.set(currentRowHeader, tableCellLocale);
                }

                tableEnCellMap.put(rowHeaderColumn, columnEnCellEntry);
                tableLocaleCellMap.put(rowHeaderColumn, columnLocaleEntry);

                // Do we have columnSpan then based on columnSpan we need to update the rows accordingly
                if(cellData.getColumnSpan() > 1)
                {
                    // Update columns after because of colSpan
                    for(int currentRVal = rowHeaderColumn + 1; currentRVal < rowHeaderColumn + cellData.getColumnSpan(); ++currentRVal)
                    {
                        List<String> colCellEnMap;
                        List<String> colCellLocaleMap;

                        if(tableEnCellMap.containsKey(currentRVal))
                        {
                            colCellEnMap = tableEnCellMap.get(currentRVal);
                            colCellLocaleMap = tableLocaleCellMap.get(currentRVal);
                        }
                        else
                        {
                            colCellEnMap = new ArrayList<String>();
                            colCellLocaleMap = new ArrayList<String>();

                            for(int rowCount = 0; rowCount < table.getCurrentLayer().getRowHeaderRowCount(); ++rowCount)
                            {
                                colCellEnMap.add(BLANK);
                                colCellLocaleMap.add(BLANK);
                            }

                            tableEnCellMap.put(currentRVal, colCellEnMap);
                            tableLocaleCellMap.put(currentRVal, colCellLocaleMap);
                        }

                        for(int currentVal = rowHeaderRow; currentVal < rowHeaderRow + cellData.getRowSpan(); ++currentVal)
                        {
                            colCellEnMap.set(currentVal, tableCellEn);
                            colCellLocaleMap.set(currentVal, tableCellLocale);
                        }
                    } //end for(int currentRVal = rowHeaderColumn + 1; currentRVal < rowHeaderColumn + cellData.getColumnSpan(); ++currentRVal)
                } //end if(cellData.getColumnSpan() > 1){
            } //end for_each cellData
        } //end for_each row


        // Positions found are data row indexes, used by populateCuratedHelp to pick the rows to
        // colour.
        final List<Integer> locateList = new ArrayList<Integer>();

        if(null != curatedHelpTableInfo.getCellSpecifierDimensionIn() && curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.ROW_WISE)
        {
            // We are looking for row
            final List<Integer> rowIndexes = curatedHelpTableInfo.getTableRowHeaderDimensionsMap().get(curatedHelpJsonProcedureInfo.getCellSpecifierDimension());
            if(null != rowIndexes && rowIndexes.size() > 0)
            {
                for(int index = 0; index < rowIndexes.size(); ++index)
                {
                    if(tableEnCellMap.containsKey(rowIndexes.get(index)))
                    {
                        final List<String> rowHeaderDatas = tableEnCellMap.get(rowIndexes.get(index));

                        for(final String key : curatedHelpJsonProcedureInfo.getCellSpecifierEnglishCellTextes())
                        {
                            final List<Integer> foundAt = IntStream.range(0, rowHeaderDatas.size()).filter(j->rowHeaderDatas.get(j).matches(key)).boxed().collect(Collectors.toList());
                            if(null != foundAt && foundAt.size() > 0)
                            {
                                locateList.addAll(foundAt);
                            }
                        }
                    } //end if(tableEnCellMap.containsKey(rowIndexes.get(index))) {
                } //end for(int index = 0; index < rowIndexes.size(); ++index)
            } //end if(null != rowIndexes

            curatedHelpTableInfo.setSearchStringFoundAt(locateList);
            inValidDataPresent = locateList.size() > 0;
            return inValidDataPresent;
        } //end if(curatedHelpTableInfo.getCellSpecifierDimensionIn() == CellSpecifierDimension.ROW_WISE) {


        // Cell specifier is not in rows so row heading is always valid
        return true;
    } //end processTableHeaderRow(final LightPivotTable table, final Map<Integer, List<String>> tableEnCellMap, final Map<Integer, List<String>> tableLocaleCellMap,

    /**
     * Function that generate {@link CuratedHelpTableInfo} from {@link LightPivotTable}
     *
     * @param table -object of type {@link LightPivotTable} table whose dimensions are read
     * @param curatedHelpJsonProcedureInfo -object of type {@link CuratedHelpJsonProcedureInfo} containing information about current procedure
     * @return -object of type {@link CuratedHelpTableInfo} containing the row, column and layer dimension indexes of the table
     */
    private CuratedHelpTableInfo populateCuratedHelpTableInfo(final LightPivotTable table, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo)
    {
        // Maps each English dimension name to the flattened header positions it occupies on each
        // axis. It also records the axis whose dimension name equals the configured
        // cell_specifiers Dimension, ignoring case. When names clash the last axis checked wins,
        // in the order row, column, layer.
        final CuratedHelpTableInfo curatedHelpTableInfo = new CuratedHelpTableInfo();

        final String dimension = curatedHelpJsonProcedureInfo.getCellSpecifierDimension();
        CellSpecifierDimension cellSpecifierDimension = null;

        final Set<String> headingsNames = new HashSet<String>();

        // Row dimension indexes
        final Map<String, List<Integer>> rowDimensionsIndexesMap = new HashMap<String, List<Integer>>();

        final long[] rowDimensionHandles = table.getPivotTable().GetRowDimensions(table.getTableHandle());
        // One cell object is reused for every dimension. fillInCellDataEx overwrites it each time,
        // so only the values read inside the loop are valid.
        final HeaderCellData rowDimensionCell = new HeaderCellData();
        int rowHeadingIndex = -1;

        // There are row dimensions
        if(null != rowDimensionHandles)
        {
            // The loop bound comes from the display heading count, not from
            // rowDimensionHandles.length. A count larger than the array would throw.
            final int rowDimensionCount = table.getDisplayHeadings().RowHeadingGetNumDimensions(table.getCurrentLayer().getRowHeadingHandle());

            for(int dimensionIndex = 0; dimensionIndex < rowDimensionCount; ++dimensionIndex)
            {
                table.getCellText().fillInCellDataEx(rowDimensionCell, table.getTableHandle(), rowDimensionHandles[dimensionIndex],
                    table.getCellFormatter());


                rowDimensionCell.setCellHandle(rowDimensionHandles[dimensionIndex]);

                final int dimensionWidth = table.getDisplayHeadings().RowHeadingGetDimensionWidth(table.getCurrentLayer().getRowHeadingHandle(), dimensionIndex);

                // Out of all displayed rows, at which index this dimension is running
                for(int row = 0; row < dimensionWidth; ++row)
                {
                    ++rowHeadingIndex;
                    List<Integer> indexes;
                    // Two dimensions with the same English name share one index list.
                    if(rowDimensionsIndexesMap.containsKey(rowDimensionCell.getEnglishCellText()))
                    {
                        indexes = rowDimensionsIndexesMap.get(rowDimensionCell.getEnglishCellText());
                        indexes.add(rowHeadingIndex);
                    }
                    else
                    {
                        indexes = new ArrayList<Integer>();
                        indexes.add(rowHeadingIndex);
                    }

                    headingsNames.add(rowDimensionCell.getEnglishCellText());

                    rowDimensionsIndexesMap.put(rowDimensionCell.getEnglishCellText(), indexes);

                    // dimension is dereferenced directly. A procedure without cell_specifiers
                    // Dimension would throw a NullPointerException here, which the callers catch.
                    if(dimension.equalsIgnoreCase(rowDimensionCell.getEnglishCellText()))
                    {
                        cellSpecifierDimension = CellSpecifierDimension.ROW_WISE;
                    }
                } //end for(int row = 0; row < dimensionWidth; ++row) {
            } // end for(int dimensionIndex = 0; dimensionIndex < rowDimensionCount; ++dimensionIndex) {
        } // end if(null != rowDimensionHandles) {

        // Maintaining column dimensions indexes
        final Map<String, List<Integer>> columnDimensionsIndexesMap = new HashMap<String, List<Integer>>();

        final long[] columnDimensionHandles = table.getPivotTable().GetColumnDimensions(table.getTableHandle());

        final HeaderCellData colDimensionCell = new HeaderCellData();
        int colHeadingIndex = -1;

        // There are column dimensions
        if(null != columnDimensionHandles)
        {
            final int columnDimensionCount = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(table.getCurrentLayer().getColumnHeadingHandle());

            for(int dimensionIndex = 0; dimensionIndex < columnDimensionCount; ++dimensionIndex)
            {
                table.getCellText().fillInCellDataEx(colDimensionCell, table.getTableHandle(), columnDimensionHandles[dimensionIndex],
                    table.getCellFormatter());


                colDimensionCell.setCellHandle(columnDimensionHandles[dimensionIndex]);

                final int dimensionHeight = table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(table.getCurrentLayer().getColumnHeadingHandle(), dimensionIndex);

                // Each column dimension takes dimensionHeight consecutive header rows, which match
                // the row keys of the column header map.
                for(int colDimIndex = 0; colDimIndex < dimensionHeight; ++colDimIndex)
                {
                    ++colHeadingIndex;
                    List<Integer> indexes;
                    if(columnDimensionsIndexesMap.containsKey(colDimensionCell.getEnglishCellText()))
                    {
                        indexes = columnDimensionsIndexesMap.get(colDimensionCell.getEnglishCellText());
                        indexes.add(colHeadingIndex);
                    }
                    else
                    {
                        indexes = new ArrayList<Integer>();
                        indexes.add(colHeadingIndex);
                    }

                    columnDimensionsIndexesMap.put(colDimensionCell.getEnglishCellText(), indexes);
                    headingsNames.add(colDimensionCell.getEnglishCellText());

                    if(dimension.equalsIgnoreCase(colDimensionCell.getEnglishCellText()))
                        cellSpecifierDimension = CellSpecifierDimension.COLUMN_WISE;
                } //end for(int colDimIndex = 0; colDimIndex < dimensionHeight; ++colDimIndex) {
            } //end for(int dimensionIndex = 0; dimensionIndex < columnDimensionCount; ++dimensionIndex)
        } // end if(null != columnDimensionHandles) {

        final Map<String, List<Integer>> layerDimensionsIndexesMap = new HashMap<String, List<Integer>>();

        final long[] layerDimensionHandles = table.getPivotTable().GetLayerDimensions(table.getTableHandle());
        final HeaderCellData layerDimensionCell = new HeaderCellData();

        // Layer dimensions are present
        if(null != layerDimensionHandles)
        {
            int count = -1;
            int layerSpecificIndex = -1;
            for(long layerD : layerDimensionHandles)
            {
                table.getCellText().fillInCellDataEx(layerDimensionCell, table.getTableHandle(), layerD,
                    table.getCellFormatter());


                layerDimensionCell.setCellHandle(layerD);
                ++count;

                final List<Integer> layerIndexes = new ArrayList<Integer>();

                // count is the position of the dimension among the layer dimensions and is used as
                // the layer index passed to LayerHeadingGetLayerTitle.
                final long[] layerTitleHandles = table.getDisplayHeadings().LayerHeadingGetLayerTitle(table.getLayerHandle(), count);

                // Total layers present to be added to layer indexes
                for(long layerTitle : layerTitleHandles)
                {
                    // no valid data
                    if(layerTitle <= 0) continue;

                    ++layerSpecificIndex;
                    layerIndexes.add(layerSpecificIndex);

                } //end for(long layerTitle : layerTitleHandles) {

                // put replaces any earlier list for the same name, unlike the row and column maps,
                // which append.
                layerDimensionsIndexesMap.put(layerDimensionCell.getEnglishCellText(), layerIndexes);
                headingsNames.add(layerDimensionCell.getEnglishCellText());

                if(dimension.equalsIgnoreCase(layerDimensionCell.getEnglishCellText()))
                    cellSpecifierDimension = CellSpecifierDimension.LAYER_WISE;

            } //end for(long layerD: layerDimensionHandles) {
        } //end if(null != layerDimensionHandles) {

        curatedHelpTableInfo.setTableRowHeaderDimensionsMap(rowDimensionsIndexesMap);
        curatedHelpTableInfo.setTableColumnHeaderDimensionsMap(columnDimensionsIndexesMap);
        curatedHelpTableInfo.setTableLayerHeaderDimensionsMap(layerDimensionsIndexesMap);
        curatedHelpTableInfo.setCellSpecifierDimensionIn(cellSpecifierDimension);

        return curatedHelpTableInfo;
    } // end populateCuratedHelpTableInfo(final LightPivotTable table, final CuratedHelpJsonProcedureInfo

    /**
     * Function that converts the json configuration content into java structures.
     *
     * @param json - {@link JSONObject} containing the parsed configuration file
     * @return -object of type {@link CuratedHelpJsonInfo} containing information json file content in java structure
     */
    private static CuratedHelpJsonInfo populateCuratedHelpProcedureInfo(final JSONObject json)
    {
        // Returns null, so nothing is cached for the locale, when the version is missing or newer
        // than CURATED_HELP_VERSION, when "procedures" is missing, or when any procedures entry is
        // null. Entries lacking a name or subtype are skipped instead.
        final CuratedHelpJsonInfo curatedHelpJsonProcedureInfo = new CuratedHelpJsonInfo();
        Double version = null;
        String jsonName = null;

        // Name of the configuration file
        if(null != json.get("name")) jsonName = (String)json.get("name");

        // Version of the configuration file
        if(null != json.get("version")) version = Double.parseDouble(json.get("version").toString());

        // version is missing
        if(null == version) return null;


        // Currently single version is supported so we do not support json files with higher version
        if(CURATED_HELP_VERSION < version) return null;


        // Storing procedure information from config file into this map converted to respective class objects
        final Map<String, CuratedHelpJsonProcedureInfo> proceduresInfo = new HashMap<String, CuratedHelpJsonProcedureInfo>();
        curatedHelpJsonProcedureInfo.setProcedures(proceduresInfo);
        curatedHelpJsonProcedureInfo.setName(jsonName);
        curatedHelpJsonProcedureInfo.setVersion(version);

        // If procedures key is not there in config file then no processing possible
        if(null != json && !json.containsKey("procedures")) return null;


        final JSONArray procedureDataArray = (JSONArray) json.get("procedures");

        if(null != procedureDataArray)
        {

            for(int i = 0; i < procedureDataArray.size(); ++i)
            {
                // Invalid procedure informations
                if(null == procedureDataArray.get(i)) return null;

                final JSONObject individualProcedure = (JSONObject) procedureDataArray.get(i);

                String procedureName = null;
                String subType = null;

                if(null != individualProcedure.get("procedure_name"))
                {
                    procedureName = (String)individualProcedure.get("procedure_name");
                }

                if(null != individualProcedure.get("subtype"))
                {
                    subType = (String)individualProcedure.get("subtype");
                }

                // Procedure name and subType are must have otherwise further processing for the procedure not possible.
                if(StringUtils.isEmpty(procedureName) || StringUtils.isEmpty(subType)) continue;



                final List<String> tempValue = new ArrayList<String>();

                final CuratedHelpJsonProcedureInfo curatedHelpProcedureInfo = new CuratedHelpJsonProcedureInfo();
                curatedHelpProcedureInfo.setProcedureName(procedureName);
                curatedHelpProcedureInfo.setSubType(subType);
                curatedHelpProcedureInfo.setUniqueValue(tempValue);


                // A later entry with the same name and subtype replaces the earlier one.
                proceduresInfo.put(String.format(PROCEDURES_KEY, procedureName, subType), curatedHelpProcedureInfo);

                if(null != individualProcedure.get("group_result_by"))
                {
                    final String tempGroupByKey = (String)individualProcedure.get("group_result_by");
                    curatedHelpProcedureInfo.setGroupResultBy(tempGroupByKey);
                }

                if(null != individualProcedure.get("unique_value"))
                {
                    final JSONArray array = (JSONArray)individualProcedure.get("unique_value");

                    for(int idx = 0; idx < array.size(); ++idx)
                    {
                        // Strings such as "%key" that link a template placeholder to the duplicate
                        // check in populateCuratedHelp.
                        if(null != array.get(idx)) tempValue.add((String)array.get(idx));
                    }
                }

                // For current procedure heading information
                if(null != individualProcedure.get("heading"))
                {
                    curatedHelpProcedureInfo.setHeading((String)individualProcedure.get("heading"));
                }

                // Replacements values information
                if(null != individualProcedure.get("replacement_values"))
                {
                    final JSONObject obj = (JSONObject)individualProcedure.get("replacement_values");

                    final Map<String, String> values = new HashMap<String, String>();

                    for(Object key : obj.keySet())
                    {
                        if(null == key) continue;
                        final Object tempObject = obj.get(key);
                        if(null == tempObject) continue;

                        // Values must be strings. Any other JSON type throws ClassCastException
                        // and loses the whole file.
                        values.put((String)key, (String)tempObject);
                    }

                    curatedHelpProcedureInfo.setReplacementValues(values);
                }

                // Replacement template information if present
                if(null != individualProcedure.get("replacement_template"))
                {
                    JSONObject jsonTemporaryObject = (JSONObject)individualProcedure.get("replacement_template");
                    if(null != jsonTemporaryObject.get("template")) curatedHelpProcedureInfo.setReplacementTemplate((String)jsonTemporaryObject.get("template"));

                    if(null != jsonTemporaryObject.get("repeats"))
                    {
                        // "repeats" must be a JSON boolean. When absent, the procedure info keeps
                        // its own default.
                        curatedHelpProcedureInfo.setReplacementTemplateRepeats((Boolean)jsonTemporaryObject.get("repeats"));
                    }
                } //end if(null != individualProcedure.get("replacement_template")) {

                // Cell specifier information
                if(null != individualProcedure.get("cell_specifiers"))
                {
                    final JSONObject cellSpcifierObject = (JSONObject)individualProcedure.get("cell_specifiers");

                    if(null != cellSpcifierObject.get("Dimension")) curatedHelpProcedureInfo.setCellSpecifierDimension((String)cellSpcifierObject.get("Dimension"));

                    // English cell texts which select the data cells to be color coded
                    if(null != cellSpcifierObject.get("english_cell_text") && cellSpcifierObject.get("english_cell_text") instanceof JSONArray)
                    {
                        // New entries are appended to the list the procedure info already holds.
                        // That list must exist and be non-null for this to work.
                        final List<String> englishCellTextes = curatedHelpProcedureInfo.getCellSpecifierEnglishCellTextes();

                        final JSONArray cellTextJSONArray = (JSONArray)cellSpcifierObject.get("english_cell_text");

                        // A null or non-string element is added, or throws, without being
                        // filtered. A null later makes matches() throw.
                        for(int count = 0; count < cellTextJSONArray.size(); ++count)
                            englishCellTextes.add((String)cellTextJSONArray.get(count));

                        curatedHelpProcedureInfo.setCellSpecifierEnglishCellTextes(englishCellTextes);
                    }
                } //end if(null != individualProcedure.get("cell_specifiers")) {

                // Value range information needed to assign color to table cell
                if(null != individualProcedure.get("value_ranges"))
                {
                    final JSONArray rangeArray = (JSONArray)individualProcedure.get("value_ranges");
                    final List<CuratedHelpValueRange> values = new ArrayList<CuratedHelpValueRange>();
                    // The list is attached before it is filled, so a procedure whose value_ranges
                    // are all invalid still has an empty, non-null list. populateCuratedHelp then
                    // returns true but colours nothing.
                    curatedHelpProcedureInfo.setValueRanges(values);

                    for(int k = 0; k < rangeArray.size(); ++k)
                    {
                        if(null == rangeArray.get(k)) continue;
                        final JSONObject range = (JSONObject)rangeArray.get(k);

                        if(null == range.get("name")) continue;

                        final String rangeName = (String)range.get("name");

                        String darkBkndColor = null;
                        String lightBkndColor = null;

                        if(null != range.get("bknd_color"))
                        {
                            // "bknd_color" is the light-background variant, used when table text
                            // is dark. "dark_bknd_color" is used when text is light. Either can be
                            // null, and a null colour leaves the cell uncoloured.
                            lightBkndColor = (String)range.get("bknd_color");
                        }

                        if(null != range.get("dark_bknd_color"))
                        {
                            darkBkndColor = (String)range.get("dark_bknd_color");
                        }

                        if(null == range.get("start_range")) continue;
                        if(null == range.get("end_range")) continue;

                        final JSONObject startRange = (JSONObject)range.get("start_range");
                        final JSONObject endRange = (JSONObject)range.get("end_range");

                        // Start range have invalid information
                        if(null == startRange.get("value") || null == startRange.get("op")) continue;
                        // End, range have invalid information
                        if(null == endRange.get("value") || null == endRange.get("op")) continue;


                        // An op of "inclusive", ignoring case, gives a closed bound. Any other
                        // text gives an open bound. Example: start 0.05 inclusive and end 1
                        // exclusive gives [0.05, 1).
                        values.add(new CuratedHelpValueRange(rangeName, Double.parseDouble(startRange.get("value").toString()),
                            Double.parseDouble(endRange.get("value").toString()),
                            "inclusive".equalsIgnoreCase(startRange.get("op").toString()),
                            "inclusive".equalsIgnoreCase(endRange.get("op").toString()), darkBkndColor, lightBkndColor));
                    } //end for(int k = 0; k < rangeArray.size(); ++k) {
                } //end if(null != individualProcedure.get("value_ranges")) {
            } //end for(int i = 0; i < procedureDataArray.size(); ++i) {
        } //end if(null != procedureDataArray) {

        return curatedHelpJsonProcedureInfo;
    } //end populateCuratedHelpProcedureInfo(final JSONObject json)

    /**
     * Function to generate configuration file path based on operational systems.
     *
     * @param fileName {@link String} name of the configuration file
     * @return -object of type {@link File} containing representing configuration file.
     */
    private static File getCuratedHelpJsonPath(final String fileName)
    {
        // Paths are resolved against the process working directory. Two locations are tried per
        // platform: the folder itself and one level up, or on macOS two Resources paths.
        OSInfo.OSType type = OSInfo.getOSType();

        if(type == OSInfo.OSType.WIN)
        {
            // toAbsolutePath never returns null or an empty string here, so these guards always
            // pass and the branch always runs.
            final Path currentPath = Paths.get(FILE_PATH_WINDOWS + fileName);
            // The relative path from binfolder till the working directory : application folder
            if(null!=currentPath && null!=currentPath.toAbsolutePath() && !StringUtils.isEmpty(currentPath.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentPath.toAbsolutePath().toString(), 15);
                final File currentPathFile = new File(currentPath.toAbsolutePath().toString());

                if(currentPathFile.exists())
                {
                    return currentPathFile;
                }
            }

            final Path currentSubFolderPath = Paths.get(FILE_PATH_WINDOWS_SUB_FOLDER_PATH + fileName);
            // The relative path from binfolder till the working directory : application folder
            if(null!=currentSubFolderPath && null!=currentSubFolderPath.toAbsolutePath() && !StringUtils.isEmpty(currentSubFolderPath.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentSubFolderPath.toAbsolutePath().toString(), 15);
                final File currentSubFolderPathFile = new File(currentSubFolderPath.toAbsolutePath().toString());

                if(currentSubFolderPathFile.exists())
                {
                    return currentSubFolderPathFile;
                }
                // Reached when neither candidate exists, giving null so the caller records the
                // locale as missing.
                return null;
            }
        }
        else if(type == OSInfo.OSType.MAC)
        {
            final Path currentPath = Paths.get(MAC_PATH_FROM_CONTENT_FOLDER + fileName);

            if(null!=currentPath && null!=currentPath.toAbsolutePath() && !StringUtils.isEmpty(currentPath.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentPath.toAbsolutePath().toString(), 15);
                final File currentPathFile = new File(currentPath.toAbsolutePath().toString());

                if(currentPathFile.exists())
                {
                    return currentPathFile;
                }
            }

            final Path currentPathFromBinFolder = Paths.get(MAC_PATH_FROM_BIN_FOLDER + fileName);
            // The relative path from binfolder till the working directory : application folder
            if(null!=currentPathFromBinFolder && null!=currentPathFromBinFolder.toAbsolutePath() && !StringUtils.isEmpty(currentPathFromBinFolder.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentPathFromBinFolder.toAbsolutePath().toString(), 15);
                final File pathFromBinFolderFile = new File(currentPathFromBinFolder.toAbsolutePath().toString());

                if(pathFromBinFolderFile.exists())
                {
                    return pathFromBinFolderFile;
                }
                return null;
            }
        }
        else
        {
            final Path currentPath = Paths.get(FILE_PATH_LINUX + fileName);
            // The relative path from binfolder till the working directory : application folder
            if(null!=currentPath && null!=currentPath.toAbsolutePath() && !StringUtils.isEmpty(currentPath.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentPath.toAbsolutePath().toString(), 15);
                final File currentPathFile = new File(currentPath.toAbsolutePath().toString());

                if(currentPathFile.exists())
                {
                    return currentPathFile;
                }
            }

            final Path currentSubFolderPath = Paths.get(FILE_PATH_LINUX_SUB_FOLDER_PATH + fileName);
            // The relative path from binfolder till the working directory : application folder
            if(null!=currentSubFolderPath && null!=currentSubFolderPath.toAbsolutePath() && !StringUtils.isEmpty(currentSubFolderPath.toAbsolutePath().toString()))
            {
                ComponentState.trace1("--> Curated Help File absolute path " + currentSubFolderPath.toAbsolutePath().toString(), 15);
                final File currentSubFolderPathFile = new File(currentSubFolderPath.toAbsolutePath().toString());

                if(currentSubFolderPathFile.exists())
                {
                    return currentSubFolderPathFile;
                }
                return null;
            }
        }

        // Not reached in practice, because each branch returns inside its always-true second
        // guard.
        return null;
    } //end getCuratedHelpJsonPath(String fileName)

    /**
     * Method that loads json file content into {@link CuratedHelpJsonInfo}.
     *
     * @param localeToUse {@link String} containing locale information used to determine locale in which result is to be computed.
     * @return {@link String} containing actual locale for which value is computed.
     */
    private static String loadCuratedHelpJsonConfigFile(String localeToUse)
    {
        // Returns the locale the data was stored under, or would have been. This is either the
        // requested locale or DEFAULT_LOCALE. The caller must check the map, since a parse failure
        // or a too-new version returns the locale without storing anything.
        String tempLocale = localeToUse;
        File f = null;

        try
        {
            boolean isValidFile = false;
            // We first try to find locale file else load default one english file.
            if(!DEFAULT_LOCALE.equalsIgnoreCase(localeToUse) && !NO_LOCALE_FILE_FOUND_LIST.contains(localeToUse))
            {
                // Locating locale specific configuration file
                final String[] splitted = FILE_NAME.split("\\.json");
                f = getCuratedHelpJsonPath(splitted[0] + "_" + localeToUse + ".json");

                // no locale file present
                if(null == f)
                {
                    isValidFile = false;
                    NO_LOCALE_FILE_FOUND_LIST.add(localeToUse);
                }
                else isValidFile = true;


            } //end if(!DEFAULT_LOCALE.equalsIgnoreCase(localeToUse)) {

            // No locale file present use default one
            if(!isValidFile)
            {
                // If English is already cached, it is returned without rereading, and isValidFile
                // stays false so nothing is parsed.
                if(!CURATED_HELP_JSON_INFO_MAP.containsKey(DEFAULT_LOCALE))
                {

                    f = getCuratedHelpJsonPath(FILE_NAME);
                    tempLocale = DEFAULT_LOCALE;
                    if(null == f)
                    {
                        isValidFile = false;
                        NO_LOCALE_FILE_FOUND_LIST.add(tempLocale);
                    }
                    else isValidFile = true;

                }
                else {tempLocale = DEFAULT_LOCALE;}
            } //end if(!isValidFile) {

            if(isValidFile)
            {
                // Read as UTF-8 whatever the platform default charset is.
                final String content = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                final JSONObject jsonObject = (JSONObject)JSONObject.parse(content.toString());

                // Parsing json content to class objects.
                final CuratedHelpJsonInfo curatedHelpJsonProcedureInfo = populateCuratedHelpProcedureInfo(jsonObject);

                if(null != curatedHelpJsonProcedureInfo)
                {
                    // The map entry is written only here, while the caller holds the class lock.
                    CURATED_HELP_JSON_INFO_MAP.put(tempLocale, curatedHelpJsonProcedureInfo);
                }
            }
        } //end try
        catch(Exception ex)
        {
            // A read or parse error is only traced. tempLocale is still returned, and the caller
            // then finds no map entry and gives up. The locale is not added to the missing list,
            // so the file is parsed again on the next call.
            ComponentState.trace1("--> Curated Help File error " + ex.getMessage(), 536870912);
        }

        return tempLocale;
    } //end private static String loadCuratedHelpJsonConfigFile(String localeToUse)

    /**
     * Method that inserts a new textItem containing curated help related html.
     *
     * @param contents {@link String} containing html to be inserted into new {@link TextItem}.
     */
    private void createCuratedHelpTextItemInOutputViewer(final IHierarchyDocument document, final IOutputItem outputItem,  final TextItem textItemForCuratedHelp, final String contents)
    {
        document.insertItem(textItemForCuratedHelp, outputItem);
    }

    /**
     * Method that find in which range passed value is coming.
     *
     * @param value {@link Double} number containing value to be tested
     * @param valueRanges {@link List} containing different {@link CuratedHelpValueRange}
     * @return {@link CuratedHelpValueRange} if value is present in any range. Return null if number is not lies in any range.
     */
    private CuratedHelpValueRange computeRange(final double value, final List<CuratedHelpValueRange> valueRanges)
    {
        // The first matching range in config order wins, so overlapping ranges resolve to the
        // earliest one. A value outside every range, or NaN, gives null and the cell is left
        // uncoloured.
        for(final CuratedHelpValueRange range : valueRanges)
        {
            if(range.isStartRangeInclusive() && range.isEndRangeInclusive())
            {
                if(value >= range.getStartRangeValue()
                    && value <= range.getEndRangeValue())
                {
                    return range;
                }
            }
            else if(range.isStartRangeInclusive())
            {
                if(value >= range.getStartRangeValue()
                    && value < range.getEndRangeValue())
                {
                    return range;
                }
            }
            else if(range.isEndRangeInclusive())
            {
                if(value > range.getStartRangeValue()
                    && value <= range.getEndRangeValue())
                {
                    return range;
                }
            }
            else
            {
                if(value > range.getStartRangeValue()
                    && value < range.getEndRangeValue())
                {
                    return range;
                }
            }
        } //end for(CuratedHelpValueRange range : valueRanges)
        return null;
    }

    /**
     * Method that populates data needed for according to group by information for color coding.
     *
     * @param curatedHelpTableInfo -object of type {@link CuratedHelpTableInfo} table information derived from {@link LightPivotTable} object.
     * @param cells -object of type {@link DataCells} data cells of the table
     * @param curatedHelpJsonProcedureInfo -object of type {@link CuratedHelpJsonProcedureInfo} containing information about current table operation.
     * @param dimensionDataMap -Map <String, Map<String, List<String>>> containing related information for value map structure
     * @param cellColorMap -Map <String, String> containing all the color information for particular cell.
     * @param tableColumnLocalNames -object of type {@link List<String>} containing local names present in table
     * @param cellSpecifier -object of type {@link CellSpecifierDimension} specifies in which dimension the group by values are found
     * @param isDarkText true if the table text is dark
     * @return false if no value ranges are defined, else true
     */
    private boolean populateCuratedHelp(final CuratedHelpTableInfo curatedHelpTableInfo, final DataCells cells, final CuratedHelpJsonProcedureInfo curatedHelpJsonProcedureInfo,final Map<String, Map<String, List<String>>> dimensionDataMap,
        final Map<String, String> cellColorMap, final List<String> tableColumnLocalNames, final CellSpecifierDimension cellSpecifier, final boolean isDarkText)
    {
        // Holds each distinct combination of "group#replacement" strings plus the range name
        // already seen in this table. Order inside a combination is ignored. Cells whose
        // combination was seen before count as repeated.
        List<List<String>> procedureUniqueValues = new ArrayList<List<String>>();

        //no ranges defined no action can be done
        if(null == curatedHelpJsonProcedureInfo.getValueRanges())
        {
            cellColorMap.clear();
            return false;
        }

        // Data cells handle
        final Dimension dimension = cells.getDataCellsDimension();

        // Data cells present in table
        if(null != dimension)
        {
            // This axis (the cell specifier) picks which data cells are looked at. The
            // cellSpecifier parameter is the group-by axis, which picks the bucket.
            final CellSpecifierDimension cellSpecifierDimension = curatedHelpTableInfo.getCellSpecifierDimensionIn();

            // Replacement values defined in json config to be used replacement placeholder of template
            final Map<String, String> replacementValues = curatedHelpJsonProcedureInfo.getReplacementValues();

            // Applicable replacement values for table for current table to be used in template
            final Map<String, ReplacementValues> outputReplacementValues = new HashMap<String, ReplacementValues>();

            if(null != replacementValues)
            {
                for(String key : replacementValues.keySet())
                {
                    CellSpecifierDimension replacementCellSpecifierDimension = null;
                    List<String> tableLocaleName = null;

                    if(!StringUtils.isEmpty(replacementValues.get(key)))
                    {
                        final String searchName = replacementValues.get(key);

                        // Replacement values are looked up row first, then column, then layer.
                        // This order differs from the group-by lookup, which checks columns first.
                        // Only the innermost level of a multi-level dimension is used.
                        final List<Integer> rowHeaders = curatedHelpTableInfo.getTableRowHeaderDimensionsMap().get(searchName);

                        // Row Header dimensions information present
                        if(null != rowHeaders)
                        {
                            final int dimensionIndex = rowHeaders.size() - 1;
                            replacementCellSpecifierDimension = CellSpecifierDimension.ROW_WISE;
                            // This is null when the row header was absent and
                            // setHeaderLocaleRowMap never ran, which would throw here.
                            tableLocaleName = curatedHelpTableInfo.getHeaderLocaleRowMap().get(rowHeaders.get(dimensionIndex));
                        }
                        else
                        {
                            // Check column related information present
                            final List<Integer> columnHeaders = curatedHelpTableInfo.getTableColumnHeaderDimensionsMap().get(searchName);

                            if(null != columnHeaders)
                            {
                                final int dimensionIndex = columnHeaders.size() - 1;
                                replacementCellSpecifierDimension = CellSpecifierDimension.COLUMN_WISE;
                                tableLocaleName = curatedHelpTableInfo.getHeaderLocaleColumnMap().get(columnHeaders.get(dimensionIndex));
                            }
                            else
                            {
                                // Check for layer related information
                                final List<Integer> layerHeaders = curatedHelpTableInfo.getTableLayerHeaderDimensionsMap().get(searchName);

                                if(null != layerHeaders && layerHeaders.size() > 0 && layerHeaders.get(layerHeaders.size() - 1) < curatedHelpTableInfo.getTableLayerHeaderList().size())
                                {
                                    replacementCellSpecifierDimension = CellSpecifierDimension.LAYER_WISE;
                                    tableLocaleName = new ArrayList<String>();
                                    tableLocaleName.add(curatedHelpTableInfo.getLayerHeaderLocaleList().get(layerHeaders.get(layerHeaders.size() - 1)));
                                }
                            }
                        } //end if(null != rowHeaders)
                    } //end if(!StringUtils.isEmpty(replacementValues.get(key)))

                    // Stored even when nothing was found. Its null dimension later gives no
                    // replacement text, and the placeholder is left in the template.
                    ReplacementValues replacementValue = new ReplacementValues(tableLocaleName, replacementCellSpecifierDimension);

                    outputReplacementValues.put(key, replacementValue);
                } //end for(String key: replacementValues.keySet())
            } //end if(null != replacementValues)

            // Processing table rows
            for(int rowIndex = 0; rowIndex < dimension.height; ++rowIndex)
            {
                final CellData[] row = cells.getDataRow(rowIndex);
                for(int columnIndex = 0; columnIndex < dimension.width && columnIndex < row.length; ++columnIndex)
                {
                    // Query data cell only if relevant to be queried for color coded
                    if((cellSpecifierDimension == CellSpecifierDimension.ROW_WISE
                        && curatedHelpTableInfo.getSearchStringFoundAt().contains(rowIndex))
                        || (cellSpecifierDimension == CellSpecifierDimension.COLUMN_WISE
                        && curatedHelpTableInfo.getSearchStringFoundAt().contains(columnIndex)) || (cellSpecifierDimension == CellSpecifierDimension.LAYER_WISE))
                    {
                        String groupByValue = null;
                        Map<String, List<String>> valueMap = null;

                        // group by related to row
                        if(cellSpecifier == CellSpecifierDimension.ROW_WISE)
                        {
                            if(tableColumnLocalNames.size() > rowIndex)
                            {
                                // The group value of a row-grouped cell is the localized header
                                // text at that flattened row position. A value filtered out of the
                                // buckets gives a null valueMap.
                                groupByValue = tableColumnLocalNames.get(rowIndex);
                                valueMap = dimensionDataMap.get(groupByValue);
                            }
                        }
                        else if(cellSpecifier == CellSpecifierDimension.COLUMN_WISE)
                        {
                            if(tableColumnLocalNames.size() > columnIndex)
                            {
                                groupByValue = tableColumnLocalNames.get(columnIndex);
                                valueMap = dimensionDataMap.get(groupByValue);
                            }
                        }
                        else if(cellSpecifier == CellSpecifierDimension.LAYER_WISE)
                        {
                            if(tableColumnLocalNames.size() > 0)
                            {
                                groupByValue = tableColumnLocalNames.get(0);
                                // Get existing details for particular group by
                                valueMap = dimensionDataMap.get(groupByValue);
                            }
                        }
                        else
                        {
                            // No group-by: every cell goes into the single "" bucket made in
                            // populateGroupByMap.
                            groupByValue = BLANK;
                            // Get existing details for particular group by
                            valueMap = dimensionDataMap.get(groupByValue);
                        }

                        boolean isRepeated = false;

                        boolean allDuplicateValue = false;

                        final CellData cell = row[columnIndex];

                        // Only for numerical values shade is computed
                        if(null != cell && cell.isNumeric())
                        {
                            final CuratedHelpValueRange curatedHelpValueRange = computeRange(cell.getNumber(), curatedHelpJsonProcedureInfo.getValueRanges());

                            if(null != curatedHelpValueRange)
                            {
                                // depending on text color best background color is used
                                if(isDarkText)
                                {
                                    // The key "row#column" must match the key read back by
                                    // curatedHelpColorTableCell.
                                    cellColorMap.put(rowIndex + "#" + columnIndex, curatedHelpValueRange.getLightBkndColor());
                                }
                                else cellColorMap.put(rowIndex + "#" + columnIndex, curatedHelpValueRange.getDarkBkndColor());

                                // Do we have replacement template
                                String template = curatedHelpJsonProcedureInfo.getReplacementTemplate();

                                // skip is never set true, so only allDuplicateValue can remove a
                                // colour before the repeat logic.
                                boolean skip = false;

                                // We have valid template
                                if(!StringUtils.isEmpty(template))
                                {
                                    // Current value combination used
                                    final List<String> currentValues = new ArrayList<String>();
                                    final List<String> currentDuplicateValues  = new ArrayList<String>();
                                    // Template processing
                                    final Set<String> replacements = outputReplacementValues.keySet();
                                    for(final String key : replacements)
                                    {
                                        // This is a plain substring test. A key that is a prefix
                                        // of another (for example "%a" and "%ab") can replace part
                                        // of the longer placeholder, depending on HashMap
                                        // iteration order.
                                        if(template.contains("%" + key))
                                        {
                                            final ReplacementValues replacement = outputReplacementValues.get(key);
                                            if(null != replacement)
                                            {
                                                String corresponding = null;
                                                final List<String> tempList = replacement.getRowColumnNames();

                                                if(null != replacement.getCellSpecifierDimension())
                                                {
                                                    if(null != tempList && tempList.size() > 0)
                                                    {
                                                        if(CellSpecifierDimension.ROW_WISE == replacement.getCellSpecifierDimension())
                                                        {
                                                            if(rowIndex < tempList.size())
                                                            {
                                                                corresponding = tempList.get(rowIndex);
                                                            }
                                                        }
                                                        else if(CellSpecifierDimension.COLUMN_WISE == replacement.getCellSpecifierDimension())
                                                        {
                                                            if(columnIndex < tempList.size())
                                                            {
                                                                corresponding = tempList.get(columnIndex);
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // Layer replacements always use the single
                                                            // current-layer title.
                                                            corresponding = tempList.get(0);
                                                        }
                                                    }
                                                }

                                                // no replacement value corresponding to replace place holder available
                                                if(null == corresponding)
                                                {
                                                    skip = false;

                                                    continue;
                                                }

                                                // This identifies the cell's combination: group
                                                // value plus each substituted header text, plus the
                                                // range name added below.
                                                currentValues.add(groupByValue + "#" + corresponding);
                                                // Finally updating the template
                                                template = template.replace("%" + key, corresponding);

                                                // Substituted values of the keys listed in
                                                // unique_value are collected. If at least one was
                                                // collected and all are equal, the cell is dropped
                                                // below. Example: "%a" and "%b" both set to "Male"
                                                // remove that cell's colour.
                                                if(curatedHelpJsonProcedureInfo.getUniqueValue().contains("%" + key))
                                                {
                                                    currentDuplicateValues.add(corresponding);
                                                }
                                            } //end if(null != replacement)
                                        } //end if(template.contains("%" + key))
                                    } //end for(String key: replacements)

                                    if(null != curatedHelpValueRange && null != curatedHelpValueRange.getName())
                                    {
                                        currentValues.add(curatedHelpValueRange.getName());
                                    }
                                    else
                                    {
                                        currentValues.add(BLANK);
                                    }

                                    // Checking if value is unique or not
                                    isRepeated = procedureUniqueValues.stream().anyMatch(s -> s.containsAll(currentValues) && currentValues.containsAll(s));

                                    if(!isRepeated) procedureUniqueValues.add(currentValues);

                                    // Verifying template is not to repetitive
                                    allDuplicateValue = currentDuplicateValues.size() > 0 && currentDuplicateValues.stream().allMatch(currentDuplicateValues.get(0) ::equals);
                                } //end if(!StringUtils.isEmpty(template))

                                if(skip || allDuplicateValue)
                                {
                                    cellColorMap.remove(rowIndex + "#" + columnIndex);
                                } //end if(skip) {
                                else
                                {
                                    // Updating the color information accordingly
                                    if(isRepeated)
                                    {
                                        // With repeats off, a repeated combination keeps its
                                        // colour only while the range bucket for that group is
                                        // still empty.
                                        if(!curatedHelpJsonProcedureInfo.isReplacementTemplateRepeats())
                                        {

                                            if(null != valueMap && valueMap.containsKey(curatedHelpValueRange.getName()))
                                            {
                                                if(valueMap.get(curatedHelpValueRange.getName()).size() > 0)
                                                {
                                                    cellColorMap.remove(rowIndex + "#" + columnIndex);
                                                }
                                            }
                                        }
                                    }
                                    else
                                    {
                                        if(null != valueMap && valueMap.containsKey(curatedHelpValueRange.getName()))
                                        {
                                            final List<String> templatesUsedForValueRange = valueMap.get(curatedHelpValueRange.getName());

                                            // With repeats off, a group's range keeps at most one
                                            // template. Cells after the first lose their colour
                                            // even with a new combination. With repeats on, each
                                            // distinct rendered template is appended once.
                                            if(!curatedHelpJsonProcedureInfo.isReplacementTemplateRepeats() && templatesUsedForValueRange.size() > 0)
                                            {
                                                cellColorMap.remove(rowIndex + "#" + columnIndex);
                                            }
                                            else if(!templatesUsedForValueRange.contains(template))
                                            {
                                                // template is not repeated for current range: needed for final output
                                                templatesUsedForValueRange.add(template);
                                            }
                                        }
                                    }
                                } // end else for if(skip) {
                            } //end if(null != curatedHelpValueRange) {
                        }//end if(null != cell && cell.isNumeric())
                    } //end if(cellSpecifierDimension == CellSpecifierDimension.ROW_WISE.....)
                } //end for(int columnIndex = 0; columnIndex < dimension.width && columnIndex < row.length; ++columnIndex) {
            } //end for(int rowIndex = 0; rowIndex < dimension.height; ++rowIndex) {

        } //end if(null != dimension) {

        // Also true when the data cells have no dimension. In that case no cell is coloured, and
        // the caller still builds output from the pre-seeded empty buckets.
        return true;
    }

    /**
     * Updates color information for various data cells.
     *
     * @param table -object of type {@link LightPivotTable} which is processing to create curated help
     * @param colorMap -Map of type {@link Map<String, String>} containing color information for each data cell
     */
    private void curatedHelpColorTableCell(final LightPivotTable table, final Map<String, String> colorMap)
    {
        // Data cell dimensions
        final Dimension dimension = table.getCurrentLayer().getDataCells().getDataCellsDimension();

        // There is valid dimensions
        if(null != dimension)
        {
            // The "row#column" keys are built the same way as in populateCuratedHelp, so positions
            // must come from the same current layer.
            for(int rowIndex = 0; rowIndex < dimension.height; ++rowIndex)
            {
                final CellData[] row = table.getCurrentLayer().getDataCells().getDataRow(rowIndex);
                for(int columnIndex = 0; columnIndex < dimension.width && columnIndex < row.length; ++columnIndex)
                {
                    final String cellHandlePath = rowIndex + "#" + columnIndex;
                    final CellData data = row[columnIndex];

                    // Applying color if there
                    if(null != data && colorMap.containsKey(cellHandlePath) && !StringUtils.isEmpty(colorMap.get(cellHandlePath)) && null != table.getCellText())
                    {
                        // A cell with a colour gets it. Any other styled cell has its background
                        // reset to null, which also clears a background that was not set by
                        // curated help.
                        table.getCellText().SetBackgroundColor(data.getCellHandle(), colorMap.get(cellHandlePath));
                    }
                    else if (null != data)
                    {
                        // Remove already added color in table
                        final CellData cellDataOriginal = table.getCurrentLayer().getDataCells().getCell(rowIndex,
                            columnIndex);

                        if(cellDataOriginal != null && cellDataOriginal.isStyleSet() && null != table.getCellText())
                        {
                            table.getCellText().SetBackgroundColor(cellDataOriginal.getCellHandle(), null);
                        }
                    }
                } //end for(int columnIndex = 0; columnIndex < dimension.width && columnIndex < row.length; ++columnIndex) {
            } //end for(int rowIndex = 0; rowIndex < dimension.height; ++rowIndex) {
        } // end if(null != dimension) {
    }

    /**
     * Returns generated html for default curated help html{@link String} containing html for default curated help html
     *
     * @return {@link String} containing default curated help html.
     */
    private String getUnableToGenerateCuratedHelpHtml()
    {

        // Builds the localized "unable to generate" HTML by putting the message into the template
        // at "%replacement_string". The resources are read in the output language, and the
        // previous locale is restored afterwards.
        try
        {
            final Locale prev = CoreResUtil.getLocale();
            Locale.setDefault(ComponentState.getOLangLocale());
            CoreResUtil.setLocale(ComponentState.getOLangLocale());

            final String template = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
            final String replacement = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP");

            // Restoring is skipped if getString throws, so the default locale stays switched. The
            // method then returns null, and callers pass that null to setContents.
            Locale.setDefault(prev);
            CoreResUtil.setLocale(prev);

            return template.replace("%replacement_string", replacement);
        }
        catch(Exception ex)
        {
            ComponentState.trace1("--> Curated Help File error " + ex.getMessage(), 536870912);
        }

        return null;
    }

} //end class CuratedHelpSingleton
