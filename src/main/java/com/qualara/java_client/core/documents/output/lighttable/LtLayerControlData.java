package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Gathers, for a light pivot table, the layer dimension labels, the category labels for each
 * dimension, layer footnotes, and maps between layer category positions and layer indexes.
 */
public class LtLayerControlData {
    
    static String copyright() {
        return "\n" + "\n(C) Copyright Sample Software Ltd. 1989, 2013.\n" + "\n";
    }
    
    /**
     * The light weigh Pivot table object we are getting information about.
     */
    private LightPivotTable pivotTable;

    /**
     * A map to correlate layer control category positions to layer indexes
     */
    private Map<String, Integer> keyIndexMap;

    /**
     * Inverse map to correlate layer index to layer control category positions
     */
    private Map<Integer, String> indexKeyMap;

    /**
     * An array of LinkedHashSets (one for each layer control dimension). Each set contains all the valid
     * category labels for the 'page' that controls that dimension in the same order that they appear in the
     * page control.
     */
    private LinkedHashSet<String>[] categoriesArray;

    /**
     * The labels of the layer dimensions.
     */
    private ArrayList<String> dimensionLabels;

    /**
     * Map from (dimension:category) integer footnotes indices for the category.
     */
    private HashMap<String, int[]> footnotesMap;

    /**
     * Construct a new LtLayerControl Data object for a given light pivot table. This initialization scans the
     * table for layer dimension labels, valid categories and footnotes.
     * 
     * @param table The light pivot table containing the layer we want control data for.
     */
    public LtLayerControlData(LightPivotTable table) {
        // Everything is computed once at construction; later table changes are not reflected.
        pivotTable = table;

        parse();
    }

    /**
     * Scans the table's layer dimensions for their labels. Once labels are found it scans for all valid
     * layers in the table and merges them into valid category positions.
     */
    private void parse() {
        HeaderCellData dimCellData;
        int totalDims;
        long[] layerNodes = null;
        CellData categoryCellData = null;
        LinkedHashSet<Integer> categorySpanFootnotes;
        ArrayList<Integer> ordinals;
        int[] pagerRoles;
        int[] dimLayerSpan;
        long layeredTitlesHandle;
        StringBuilder keyString;
        int[] layerCategoryPositions;
        StringBuilder validIndicesString;
        int compoundCategoryIndex;

        // We first want to scan the table for layered dimension labels. We could collect the category
        // labels at the same time but they are not needed if there are no dimensions
        // so we'll wait until then
        footnotesMap = new HashMap<String, int[]>();
        dimensionLabels = new ArrayList<String>();
        // Footnotes for a dimension label are stored under category 0, while category footnotes
        // start at 1, so both share one map without clashing.
        layerNodes = PivotTable.GetLayerDimensions(pivotTable.getTableHandle());
        totalDims = 0;
        dimCellData = new HeaderCellData();
        if (layerNodes != null) {
            for (long cellPtr : layerNodes) {
                // The cell data object is reused, so its footnotes are cleared first or one label
                // would inherit the footnotes of the one before.
                dimCellData.setFootnotesIndexArray(null);
                CellText.fillInCellDataEx(dimCellData, pivotTable.getTableHandle(), cellPtr,
                        pivotTable.getCellFormatter());
                dimensionLabels.add(dimCellData.getCellText());
                int footnotes[] = dimCellData.getFootnotesIndexArray();
                if (footnotes != null && footnotes.length > 0) {
                    footnotesMap.put(makeFootnoteKey(totalDims, 0), footnotes);
                }
                totalDims++;
            }
        }

        // We are done if there are no dimensions
        if (dimensionLabels.size() == 0) {
            // With no dimensions the maps and categoriesArray stay null, so callers of the getters
            // must expect null.
            return;
        }

        // Collect the pager roles of each layer dimension
        totalDims = layerNodes.length;
        ordinals = new ArrayList<Integer>();
        dimLayerSpan = new int[DisplayHeadings.LayerHeadingGetNumDimensions(pivotTable.getLayerHandle())];
        for (int dim = 0; dim < dimLayerSpan.length; dim++) {
            // Records where each dimension's roles begin in the flattened ordinal list.
            dimLayerSpan[dim] = ordinals.size();
            pagerRoles = DisplayHeadings.LayerHeadingGetRoles(dim, pivotTable.getLayerHandle(), true);
            for (int ordinal : pagerRoles) {
                ordinals.add(ordinal);
                // role 3 ends the roles of this dimension
                if (ordinal == 3) {
                    break;
                }
            }
        }

        // Find 1 to many pager mode
        pagerRoles = new int[ordinals.size()];
        for (compoundCategoryIndex = 0; compoundCategoryIndex < pagerRoles.length; compoundCategoryIndex++) {
            pagerRoles[compoundCategoryIndex] = ordinals.get(compoundCategoryIndex);
        }
        compoundCategoryIndex = 0;
        // For a single dimension this checks whether some layer shows a title other than the
        // dimension label; if so compoundCategoryIndex becomes 1, but it is reset below before any
        // use.
        if (totalDims == 1 && pagerRoles.length > 0) {
            String topCategoryLabel = dimensionLabels.get(0);

            layeredTitlesHandle = DisplayHeadings.LayerHeadingConstruct(pivotTable.getTableHandle(), true);
            if (layeredTitlesHandle != 0) {
                categoryCellData = new CellData();
                while (DisplayHeadings.LayerHeadingNextLayer(layeredTitlesHandle)) {

                    layerNodes = DisplayHeadings.LayerHeadingGetLayerTitles(layeredTitlesHandle);
                    if (pagerRoles[compoundCategoryIndex] == 2
                            && layerNodes.length > 0) {
                        CellText.fillInCellDataEx(categoryCellData, pivotTable.getTableHandle(),
                                layerNodes[0], pivotTable.getCellFormatter());
                        if (!topCategoryLabel.equals(categoryCellData.getCellText())) {
                            compoundCategoryIndex = 1;
                            break;
                        }
                    }
                }
            }
            // Called even when the handle is 0; the destroy call is given the zero handle as well.
            DisplayHeadings.LayerHeadingDestroy(layeredTitlesHandle);
        }

        // OK - finally eligible to proceed to create an index map and get valid categories
        boolean ascending = true;
        keyIndexMap = new HashMap<String, Integer>();
        indexKeyMap = new HashMap<Integer, String>();
        layeredTitlesHandle = DisplayHeadings.LayerHeadingConstruct(pivotTable.getTableHandle(), ascending);
        if (layeredTitlesHandle != 0) {
            CellData cellData = new CellData();
            categorySpanFootnotes = new LinkedHashSet<Integer>();
            // Unchecked generic array creation, one set per dimension, in the same order as the
            // layer nodes.
            categoriesArray = new LinkedHashSet[totalDims];
            for (int layerDim = 0; layerDim < totalDims; layerDim++) {

                categoriesArray[layerDim] = new LinkedHashSet<String>();
                layerNodes = PivotTable.GetLayerCategoryNodes(pivotTable.getTableHandle(), layerDim);
                if (layerNodes.length <= 0) {
                    continue;
                }
                int categoryIndex = 1;
                // The node array is run-length coded: a count, then that many nodes merged into
                // one category, then the next count. For example [2, a, b, 1, c] gives categories
                // "a b" and "c".
                int catsToMerge = (int)layerNodes[0];
                int catNodeIndex = 1;
                String categoryName;
                while (catNodeIndex < layerNodes.length) {
                    categoryName = "";
                    categorySpanFootnotes.clear();
                    for (int mergeIdx = 0; mergeIdx < catsToMerge; mergeIdx++, catNodeIndex++) {
                        CellText.fillInCellDataEx(cellData, pivotTable.getTableHandle(), layerNodes[catNodeIndex],
                                pivotTable.getCellFormatter());
                        // Empty texts are skipped so a merged name has no doubled spaces; the
                        // trailing space is trimmed when the name is stored.
                        if (cellData.getCellText() != null && cellData.getCellText().length() > 0) {
                            categoryName += cellData.getCellText() + " ";
                        }
                        int[] footnotesIdx = cellData.getFootnotesIndexArray();
                        if (footnotesIdx != null) {
                            for (int footnote : footnotesIdx) {
                                categorySpanFootnotes.add(footnote);
                            }
                        }
                        // Clears footnotes on the shared cell data so the next node does not
                        // repeat them.
                        cellData.setFootnotesIndexArray(null);
                    }

                    // Update category footnote array
                    if (categorySpanFootnotes.size() > 0) {
                        Integer[] footnotes = categorySpanFootnotes.toArray(new Integer[0]);
                        int[] categoryFootnotes = new int[categorySpanFootnotes.size()];
                        for (int footnoteIndex = 0; footnoteIndex < categoryFootnotes.length; footnoteIndex++) {
                            categoryFootnotes[footnoteIndex] = footnotes[footnoteIndex];
                        }
                        footnotesMap.put(makeFootnoteKey(layerDim, categoryIndex), categoryFootnotes);
                    }
                    // A LinkedHashSet drops duplicate names, so a dimension can hold fewer
                    // categories than it has runs, while footnote keys still use the run number.
                    categoriesArray[layerDim].add(categoryName.trim());
                    if (catNodeIndex < layerNodes.length) {
                        catsToMerge = (int)layerNodes[catNodeIndex];
                    }
                    catNodeIndex++;
                    categoryIndex++;
                }
            }

            // Query for valid layer positions
            int layerIndex = 0;
            while (DisplayHeadings.LayerHeadingNextLayer(layeredTitlesHandle)) {
                // The title call's result is unused; it is kept ahead of the position query that
                // follows.
                DisplayHeadings.LayerHeadingGetLayerTitles(layeredTitlesHandle);
                keyString = new StringBuilder();
                validIndicesString = new StringBuilder();
                compoundCategoryIndex = 0;
                layerCategoryPositions = DisplayHeadings.LayerHeadingGetLayerCategoryPositions(layeredTitlesHandle);
                for (int dimIndex = 0; dimIndex < layerCategoryPositions.length; dimIndex++) {
                    if (dimIndex == 0) {
                        // The key joins every dimension's position with ";", for example "0;2;1",
                        // which is what keyIndexMap is looked up by.
                        keyString.append(layerCategoryPositions[dimIndex]);
                    } else {
                        keyString.append(";").append(layerCategoryPositions[dimIndex]);
                    }
                    int validCategoryCount = categoriesArray[dimIndex].size();
                    // Only dimensions with more than one category go into the inverse value, so
                    // "0;2;1" becomes "2;1" when the first dimension has a single category.
                    if (validCategoryCount > 1) {
                        if (compoundCategoryIndex++ > 0) {
                            validIndicesString.append(";");
                        }
                        validIndicesString.append(layerCategoryPositions[dimIndex]);
                    }
                }
                keyIndexMap.put(keyString.toString(), layerIndex);
                indexKeyMap.put(layerIndex, validIndicesString.toString());
                layerIndex++;
            }
            DisplayHeadings.LayerHeadingDestroy(layeredTitlesHandle);
        }
    }

    /**
     * @return the keyIndexMap
     */
    public Map<String, Integer> getKeyIndexMap() {
        return keyIndexMap;
    }

    /**
     * @return the indexKeyMap
     */
    public Map<Integer, String> getIndexKeyMap() {
        return indexKeyMap;
    }

    /**
     * @return the categoriesArray
     */
    public LinkedHashSet<String>[] getCategoriesArray() {
        return categoriesArray;
    }

    /**
     * @return the dimensionLabels
     */
    public ArrayList<String> getDimensionLabels() {
        return dimensionLabels;
    }

    public int[] getLayerFootnotes(int dimension, int category) {
        String key = makeFootnoteKey(dimension, category);
        return footnotesMap.get(key);
    }

    private String makeFootnoteKey(int dimension, int category) {
        return String.format("%d:%d", dimension, category);
    }

}
