/*
 * Turns a procedure block's group-by settings into a CuratedHelpGroupBy result. The main group-by
 * attribute and the optional sub-group-by attribute are each looked up among the table's column,
 * row and layer header dimensions, in that order, which fixes their orientation and header names.
 * An output map is then built, keyed by each kept locale header name, joined with each sub-group
 * name when there is one. Its values map value-range names to summary text. GroupByData carries
 * names and orientation between these steps and is copied into the result at the end.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpCellSpecifier;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpGroupBy;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpReplacementTemplate;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpTableInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CuratedHelpGroupResultUtils {

    /**
     * One test for text that is present; its negate() treats null and empty alike.
     */
    private static final Predicate<String> NOT_NULL_AND_NOT_EMPTY = e -> e != null && ! e.isEmpty();
    
    /**
     * Helper method to populate the groupby related data map
     * @param block
     * @param tableInfo
     * @return {@link CuratedHelpGroupBy}
     */
    public static CuratedHelpGroupBy populateGroupByMap(CuratedHelpProcedureBlockInfo block, CuratedHelpTableInfo tableInfo) {
        // The main group-by data is never null: a blank or unmatched attribute falls back to a
        // single empty name, so the output map still gets entries.
        GroupByData groupByData = processGroupByAttributes(block.getGroupResultBy(), tableInfo);
        // Unlike the main group-by, this can be null, and buildOutputMap and buildResult both
        // check for that.
        GroupByData groupBySubData = processSubGroupByAttributes(block.getGroupSubResultBy(), tableInfo);
        Map<String, Map<String, List<String>>> cellSpecifierMap = 
            buildOutputMap(groupByData, groupBySubData, block.getCellSpecifier(), block.getValueRanges(), 
                block.getCuratedHelpReplacementTemplate());
        return buildResult(groupByData, groupBySubData, cellSpecifierMap);
    }

    /**
     * GroupByData object with empty column name (for no group by)
     * @return {@link GroupByData}
     */
    private static GroupByData createEmptyGroupByData() {
        // The single empty name in each list makes the buildOutputMap loop run once. That gives a
        // key of an empty string, or "@##" followed by each sub-group name. The specification
        // stays null.
        GroupByData noGroupByData = new GroupByData("");
        noGroupByData.columnLocaleNames.add("");
        noGroupByData.columnEnglishNames.add("");
        return noGroupByData;
    }

    /**
     * Process group by attributes
     * @param groupByAttribute
     * @param tableInfo
     * @return {@link GroupByData}
     */
    private static GroupByData processGroupByAttributes(String groupByAttribute, CuratedHelpTableInfo tableInfo) {
        if (NOT_NULL_AND_NOT_EMPTY.negate().test(groupByAttribute)) {
            return createEmptyGroupByData();
        }
        // The lookups short-circuit in the order column, row, layer, so a name found among column
        // headers is never treated as a row or layer. A failed lookup returns before writing to
        // groupByData. If all three fail, a new fallback with an empty groupByAttribute is
        // returned instead.
        GroupByData groupByData = new GroupByData(groupByAttribute);
        // Process different header types
        return processAsColumnHeaders(groupByAttribute, tableInfo, groupByData)
                || processAsRowHeaders(groupByAttribute, tableInfo, groupByData)
                || processAsLayerHeaders(groupByAttribute, tableInfo, groupByData) ? groupByData : createEmptyGroupByData();
    }

    /**
     * Uses the same column, row and layer search as the main group-by, but a blank or unmatched
     * sub attribute yields null, meaning no sub-grouping.
     */
    private static GroupByData processSubGroupByAttributes(String groupBySubAttribute, CuratedHelpTableInfo tableInfo) {
        if (NOT_NULL_AND_NOT_EMPTY.negate().test(groupBySubAttribute)) {
            return null;
        }
        GroupByData groupBySubData = new GroupByData(groupBySubAttribute);
        return processAsColumnHeaders(groupBySubAttribute, tableInfo, groupBySubData)
                || processAsRowHeaders(groupBySubAttribute, tableInfo, groupBySubData)
                || processAsLayerHeaders(groupBySubAttribute, tableInfo, groupBySubData) ? groupBySubData : null;
    }

    private static boolean processAsColumnHeaders(String columnName, CuratedHelpTableInfo tableInfo, GroupByData groupByData) {
        // Each header name maps to a list of dimension indexes, and only the last one is used. For
        // example, [0, 2] selects index 2 in both the locale and the English header maps.
        List<Integer> tableColumnDimensions = tableInfo.getTableColumnHeaderDimensionsMap().get(columnName);
        if (tableColumnDimensions == null || tableColumnDimensions.isEmpty()) {
            return false;
        }
        int tableColumnDimension = tableColumnDimensions.size() - 1;
        groupByData.specification = CellSpecifierDimension.COLUMN_WISE;
        // The name lists assigned here are the map values themselves, not new lists.
        groupByData.columnLocaleNames = tableInfo.getHeaderLocaleColumnMap().get(tableColumnDimensions.get(tableColumnDimension));
        groupByData.columnEnglishNames = tableInfo.getTableColumnHeaderMap().get(tableColumnDimensions.get(tableColumnDimension));
        return true;
    }

    private static boolean processAsRowHeaders(String rowName, CuratedHelpTableInfo tableInfo, GroupByData groupByData) {
        // Mirrors the column case, reading the row dimension and row header maps instead.
        List<Integer> tableRowDimensions = tableInfo.getTableRowHeaderDimensionsMap().get(rowName);
        if (tableRowDimensions == null || tableRowDimensions.isEmpty()) {
            return false;
        }
        int tableColumnDimension = tableRowDimensions.size() - 1;
        groupByData.specification = CellSpecifierDimension.ROW_WISE;
        groupByData.columnLocaleNames = tableInfo.getHeaderLocaleRowMap().get(tableRowDimensions.get(tableColumnDimension));
        groupByData.columnEnglishNames = tableInfo.getTableRowHeaderMap().get(tableRowDimensions.get(tableColumnDimension));
        return true;
    }

    private static boolean processAsLayerHeaders(String layerName, CuratedHelpTableInfo tableInfo, GroupByData groupByData) {
        List<Integer> layerDimensions = tableInfo.getTableLayerHeaderDimensionsMap().get(layerName);
        // Besides the presence check, the last index must fall inside the layer header list; an
        // index past its end counts as no match rather than an error.
        if (layerDimensions == null || layerDimensions.isEmpty() || layerDimensions.get(layerDimensions.size() - 1) >= tableInfo.getTableLayerHeaderList().size()) {
            return false;
        }
        int tableColumnDimension = layerDimensions.size() - 1;
        groupByData.specification = CellSpecifierDimension.LAYER_WISE;
        // A layer gives a single header, so each name list becomes a new one-element list and the
        // main loop in buildOutputMap runs once.
        groupByData.columnLocaleNames = new ArrayList<>();
        groupByData.columnLocaleNames.add(tableInfo.getLayerHeaderLocaleList().get(layerDimensions.get(tableColumnDimension)));
        groupByData.columnEnglishNames = new ArrayList<>();
        groupByData.columnEnglishNames.add(tableInfo.getTableLayerHeaderList().get(layerDimensions.get(tableColumnDimension)));
        return true;
    }

    /**
     * Builds map output map with replacement values and value range summary
     * @param groupByData
     * @param groupBySubData
     * @param cellSpecifier
     * @param valueRanges
     * @param template 
     * @return outputMap {@link LinkedHashMap<String, Map<String, List<String>>>}
     */
    private static Map<String, Map<String, List<String>>> buildOutputMap(GroupByData groupByData, GroupByData groupBySubData, 
        CuratedHelpCellSpecifier cellSpecifier, List<CuratedHelpValueRange> valueRanges, CuratedHelpReplacementTemplate template) {
        Map<String, Map<String, List<String>>> outputMap = new LinkedHashMap<>();
        // When the cell specifier's dimension names this group-by attribute, ignoring case, only
        // headers listed in its English cell text are kept; otherwise every header is kept.
        boolean isSpecifierDimensionValid = groupByData.groupByAttribute.equalsIgnoreCase(cellSpecifier.getDimension());
        List<String> cellSpecifierNameList = cellSpecifier.getEnglishCellText();
        // English and locale names are read at the same index, so the locale list must be at least
        // as long as the English list.
        for (int i = 0; i < groupByData.columnEnglishNames.size(); i++) {
            String englishName = groupByData.columnEnglishNames.get(i);
            String localeName = groupByData.columnLocaleNames.get(i);
            if (!isSpecifierDimensionValid || cellSpecifierNameList.contains(englishName)) {
                // A sub-group that is null or has an empty name list gives one key per main
                // header.
                if (groupBySubData != null && !groupBySubData.isEmpty()) {
                    for (String subLocaleName : groupBySubData.columnLocaleNames) {
                        // With locale "Male" and sub-groups "Yes" and "No", the keys are
                        // "Male@##Yes" and "Male@##No". The LinkedHashMap keeps that insertion
                        // order.
                        String outputKey = localeName + "@##" + subLocaleName;
                        // Each key gets its own newly built map, so entries share no lists; a
                        // repeated key replaces the earlier entry.
                        Map<String, List<String>> rangeOutputMap = createRangeOutputMap(valueRanges, template);
                        outputMap.put(outputKey, rangeOutputMap);
                    }
                } else {
                    Map<String, List<String>> rangeOutputMap = createRangeOutputMap(valueRanges, template);
                    outputMap.put(localeName, rangeOutputMap);
                }
            }
        }
        return outputMap;
    }

    /**
     * outputMap with range summary
     * @param valueRanges
     * @param template
     * @return outputMap with range summary
     */
    private static Map<String, List<String>> createRangeOutputMap(List<CuratedHelpValueRange> valueRanges, CuratedHelpReplacementTemplate template) {
        Map<String, List<String>> rangeOutputMap = new LinkedHashMap<>();
        // Summaries are used only when there is no template text; with a non-empty template, every
        // named range maps to an empty list.
        boolean useRangeSummary = template == null || NOT_NULL_AND_NOT_EMPTY.negate().test(template.getTemplate());

        if (valueRanges != null) {
            for (CuratedHelpValueRange valueRange : valueRanges) {
                if (valueRange != null && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getName())) {
                    if (useRangeSummary && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getRangeSummary())) {
                        // Ranges sharing a name add to one list in range order: two ranges named
                        // "High" with summaries "a" and "b" give High -> [a, b].
                        List<String> rangeSummaryList = rangeOutputMap.containsKey(valueRange.getName()) ? 
                            rangeOutputMap.get(valueRange.getName()) : new ArrayList<>();
                        rangeSummaryList.add(valueRange.getRangeSummary());
                        rangeOutputMap.put(valueRange.getName(), rangeSummaryList);
                    } else {
                        // A range without a usable summary puts a new empty list under its name.
                        // This replaces any summaries gathered for that name by earlier ranges.
                        rangeOutputMap.put(valueRange.getName(), new ArrayList<>());
                    }
                }
            }
        }
        return rangeOutputMap;
    }

    private static CuratedHelpGroupBy buildResult(GroupByData groupByData, GroupByData groupBySubData, Map<String, Map<String, List<String>>> cellSpecifierMap) {
        CuratedHelpGroupBy groupByResult = new CuratedHelpGroupBy();
        groupByResult.setOutput(cellSpecifierMap);
        groupByResult.setGroupByTableSpecification(groupByData.specification);
        groupByResult.setGroupByTableColumnLocaleName(groupByData.columnLocaleNames);
        groupByResult.setGroupByTableColumnEnglishName(groupByData.columnEnglishNames);
        // Only the sub-group's orientation and locale names are copied; its English names are not
        // set on the result.
        if (groupBySubData != null) {
            groupByResult.setSubGroupByTableSpecification(groupBySubData.specification);
            groupByResult.setSubGroupByTableColumnLocaleName(groupBySubData.columnLocaleNames);
        }
        return groupByResult;
    }

    /**
     * Inner class to store group by data
     */
    private static class GroupByData {
        
        private List<String> columnLocaleNames;
        private List<String> columnEnglishNames;
        private CellSpecifierDimension specification;
        private String groupByAttribute;

        /**
         * Constructor
         * @param groupByAttribute
         */
        public GroupByData(String groupByAttribute) {
            this.groupByAttribute = groupByAttribute;
            this.columnLocaleNames = new ArrayList<>();
            this.columnEnglishNames = new ArrayList<>();
        }
        
        /**
         * check if groupby data is empty
         * @return boolean true if groupby data is empty
         */
        public boolean isEmpty() {
            // True if either name list is empty; buildOutputMap uses this only on the sub-group.
            return this.columnLocaleNames.isEmpty() || this.columnEnglishNames.isEmpty();
        }
    }
}
