package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;

public class LtDimension implements IPvtDimension {

    private LtEditorInfo        mInfo;

    private LtPivotTable        mTable;

    private LightPivotTable     mLPTable;

    private int                 mDimensionIndex;

    private boolean             mIsLayerDimension;

    private int                 mCurrentCatIndex;

    private String              mDimensionName;

    private PivotingType        mDimType;

    private LinkedList<String>  mCategories;

    public LtDimension(LtEditorInfo info, LtPivotTable table,
            PivotingType type, int dimIndex) {
        mInfo = info;
        mLPTable = mInfo.getLightPivotTable();
        mTable = table;
        mDimType = type;
        // A layer dimension takes its categories and current category from the layer control data,
        // not from the header cells.
        mIsLayerDimension = (PivotingType.LAYER == mDimType) ? true : false;
        mCurrentCatIndex = 0;
        mDimensionIndex = dimIndex;
        mDimensionName = null;
        mCategories = null;
    }

    /**
     * Hides the label of this dimension
     */
    public void HideLabel() {
        // Only row and column dimensions are handled; the label visibility calls exist for those
        // two axes only.
        if (mIsLayerDimension) { // don't deal with layer dimension which is not showing the label
            return;
        }

        TableLayer layer = mLPTable.getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();
        if (PivotingType.COLUMN == mDimType) {
            DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(colHandle,
                    mDimensionIndex, false);
        } else if (PivotingType.ROW == mDimType) {
            DisplayHeadings.RowHeadingSetDimensionLabelVisible(rowHandle,
                    mDimensionIndex, false);
        }
        // Clears the selection before reloading, since selected cells may refer to headings that
        // changed.
        mInfo.getSelectionMgr().clearSelection();

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Moves this dimension to a column. If the position is negative, then this
     * dimension will become the inner most column dimension.
     */
    public void MoveToColumn(short position) {
        // Convert from slow table to fast table;
        int currentNumDimensions = mTable.PivotManager()
                .getNumColumnDimensions();

        if (position < 0) {
            position = (short) currentNumDimensions;
        }

        int fastPos = convertToFastTable(position, PivotingType.COLUMN);

        if (fastPos > currentNumDimensions) {
            fastPos = currentNumDimensions;
        }
        int dpo = fastPos;
        if (PivotingType.COLUMN == mDimType) {
            // Same position on the same axis: nothing to pivot.
            if (fastPos == mDimensionIndex) { // if current dimension is already in column and it is being move to the same position, do nothing;
                return;
            } else if (fastPos < mDimensionIndex) {
                if (fastPos < 0) {
                    fastPos = 0;
                    dpo = 0;
                }
            } else {
                // Moving within the same axis towards a higher index needs one extra, because
                // Pivot counts the destination before this dimension is taken out. With index 1
                // and fastPos 3, Pivot receives 4, and the stored index afterwards is 3.
                dpo = fastPos + 1;
            }

            // After the +1 adjustment the destination may still land on the current slot, and then
            // the pivot would be a no-op.
            if (dpo == mDimensionIndex) {
                return;
            }
        } else { // when move a dimension from one axis to the other axis, it's destination position remain the same
            if (fastPos < 0) {
                fastPos = -1;
            }
            // From another axis, the destination is fastPos + 1; a fastPos of -1, from a negative
            // or past-the-end position, therefore becomes slot 0.
            dpo = fastPos + 1;
        }

        PivotTable.Pivot(mLPTable.getTableHandle(),
                convert2FacetType(mDimType), mDimensionIndex,
                convert2FacetType(PivotingType.COLUMN), dpo);

        LtScriptingUtil.reloadTable(mInfo);
        mTable.updateTableLayout();
        // refresh the pivot table reference from the table item
        try {
            ((ITableItemUIAgent) mInfo.getTableItem().getUIAgent())
                    .DeactivateTable();
            mTable = (LtPivotTable) ((ITableItemUIAgent) mInfo.getTableItem()
                    .getUIAgent()).getPivotTable();
        } catch (Exception e) {
            // suppress this since ActityTable is not yet activated, so we have
            // no table to de-activate
        }

        // update the dimension type and index
        if (PivotingType.COLUMN == mDimType) {
            mDimensionIndex = fastPos;
        } else {
            // The stored index is fastPos + 1 to match the dpo passed to Pivot, so that later
            // calls address the same dimension.
            mDimensionIndex = fastPos + 1;
            mDimType = PivotingType.COLUMN;
            mIsLayerDimension = false;
        }
    }

    /**
     * Moves this dimension to a layer. If the position is negative, then this
     * dimension will become the inner most Layer dimension.
     */
    public void MoveToLayer(short destIndex) {
        // Layer positions are not mirrored through convertToFastTable; the requested position is
        // used as given, or the layer count when it is negative.
        short fastower = destIndex;
        if (fastower < 0) {
            fastower = mTable.PivotManager().getNumLayerDimensions();
        }
        // The layer destination is capped by the layer dimension count.
        short layerDims = mTable.PivotManager().getNumLayerDimensions();
        if (fastower > layerDims) {
            fastower = layerDims;
        }

        // Within the layer axis, both the current slot and the slot just after it leave the order
        // unchanged, so no pivot is done.
        if (PivotingType.LAYER == mDimType
                && (fastower == mDimensionIndex || fastower == mDimensionIndex + 1)) {
            return;
        }

        PivotTable.Pivot(mLPTable.getTableHandle(),
                convert2FacetType(mDimType), mDimensionIndex,
                convert2FacetType(PivotingType.LAYER), fastower);

        // Rebuilds the layer control data after the pivot so that the category lookups below see
        // the new layer layout.
        new LtLayerControlData(mInfo);

        LtScriptingUtil.reloadTable(mInfo);
        mTable.updateTableLayout();
        try {
            ((ITableItemUIAgent) mInfo.getTableItem().getUIAgent())
                    .DeactivateTable();
            mTable = (LtPivotTable) ((ITableItemUIAgent) mInfo.getTableItem()
                    .getUIAgent()).getPivotTable();
        } catch (Exception e) {
            // suppress this since ActityTable is not yet activated, so we have
            // no table to de-activate
        }

        // update the dimension type and index
        if (PivotingType.LAYER == mDimType) {
            if (fastower < mDimensionIndex) {
                mDimensionIndex = fastower;
            } else {
                // Moving up within the layer axis shifts the destination down by one once this
                // dimension has left its old slot; a lower slot is kept as is.
                mDimensionIndex = fastower - 1;
            }
        } else {
            mDimensionIndex = fastower;
            mDimType = PivotingType.LAYER;
            mIsLayerDimension = true;
        }
    }

    /**
     * Moves this dimension to a row. If the position is negative, then this
     * dimension will become the inner most Row dimension.
     */
    public void MoveToRow(short position) {
        // Convert from slow table to fast table;
        int currentNumDimensions = mTable.PivotManager().getNumRowDimensions();

        if (position < 0) {
            position = (short) currentNumDimensions;
        }

        int fastPos = convertToFastTable(position, PivotingType.ROW);

        if (fastPos > currentNumDimensions) {
            fastPos = currentNumDimensions;
        }

        int toPos = fastPos;
        if (PivotingType.ROW == mDimType) {
            if (fastPos < mDimensionIndex) {
                if (fastPos < 0) {
                    fastPos = 0;
                    toPos = 0;
                }
            } else {
                // Same rule as for columns: moving to a higher index within the row axis adds one,
                // since Pivot counts the destination with this dimension still in place.
                toPos = fastPos + 1;
            }

            // The row branch has no early return for fastPos == mDimensionIndex; this check covers
            // that case only when fastPos is below the index, because a higher fastPos has already
            // been turned into toPos.
            if (toPos == mDimensionIndex) {
                return;
            }
        } else {
            if (fastPos < 0) {
                fastPos = -1;
            }
            // Coming from another axis, -1 becomes row slot 0.
            toPos = fastPos + 1;
        }

        PivotTable.Pivot(mLPTable.getTableHandle(),
                convert2FacetType(mDimType), mDimensionIndex,
                convert2FacetType(PivotingType.ROW), toPos);

        LtScriptingUtil.reloadTable(mInfo);
        mTable.updateTableLayout();

        // refresh the pivot table reference from the table item
        try {
            ((ITableItemUIAgent) mInfo.getTableItem().getUIAgent())
                    .DeactivateTable();
            mTable = (LtPivotTable) ((ITableItemUIAgent) mInfo.getTableItem()
                    .getUIAgent()).getPivotTable();
        } catch (Exception e) {
            // suppress this since ActityTable is not yet activated, so we have
            // no table to de-activate
        }

        // update the dimension type and index
        if (PivotingType.ROW == mDimType) {
            mDimensionIndex = fastPos;
        } else {
            // Keeps the stored index equal to the toPos given to Pivot.
            mDimensionIndex = fastPos + 1;
            mDimType = PivotingType.ROW;
            mIsLayerDimension = false;
        }

    }

    /**
     * The index is checked against the number of categories and will throw
     * ArrayIndexOutOfBounds exception if the index is incorrect. If the
     * PivotingType of the dimension is of LAYER, then the category value is
     * taken from the layer control data. If the PivotingType is ROW or
     * COLUMN, then the value is taken from the pivot table.
     */
    public String getCategoryValueAt(short catIndex) {
        checkIndices(catIndex);
        String value = "";
        if (mIsLayerDimension) {
            LinkedHashSet<String>[] categoriesMap = mInfo
                    .getLayerControlData().getCategoriesArray();

            // mDimensionIndex indexes the layer categories array directly, so it must stay in step
            // with the layer order, which the Move methods update.
            LinkedHashSet<String> categories = categoriesMap[mDimensionIndex];
            String[] catArray = new String[categories.size()];

            categories.toArray(catArray);
            value = catArray[catIndex];
        } else {
            if (null == mCategories) {
                parseCategory();
            }
            String[] catArray = new String[mCategories.size()];
            mCategories.toArray(catArray);
            // Header parsing may skip null cells, so the parsed list can be shorter than the index
            // that checkIndices accepted; the empty string is then returned.
            if (catIndex < catArray.length) {
                value = catArray[catIndex];
            }

        }
        return value;
    }

    /**
     * Finds out what is the current active category
     */
    public short getCurrentCategory() {
        if (mIsLayerDimension) {
            LtLayerControlData control = mInfo.getLayerControlData();
            Map<String, Integer> map = control.getNamesIndexMap();
            ArrayList<String> dimNames = control.getDimensionLabels();
            LinkedHashSet<String>[] categoriesMap = control
                    .getCategoriesArray();

            int currentLayerIndex = mInfo.getLightPivotTable()
                    .getCurrentLayerIndex();
            // With no valid current layer, the last category index is returned as cached.
            if (currentLayerIndex < 0 || currentLayerIndex >= map.size()) {
                return (short) mCurrentCatIndex;
            }

            ArrayList<String> labels = getCurrentCategoryLabels(map, dimNames,
                    currentLayerIndex);

            // The label parsed from the current layer name for this dimension; below, the first
            // category that starts with it is chosen, so a category that is a prefix of another
            // can match first.
            String myNameLabel = labels.get(mDimensionIndex).trim();

            // get the categories for the dimension (this is for only the
            // diimension we are looking at.)
            LinkedHashSet<String> categories;
            categories = categoriesMap[mDimensionIndex];
            String[] catArray = new String[categories.size()];

            categories.toArray(catArray);

            for (int i = 0; i < catArray.length; i++) {
                // No match leaves mCurrentCatIndex as it was.
                if (catArray[i].trim().startsWith(myNameLabel)) {
                    mCurrentCatIndex = i;
                    break;
                }
            }

        }
        return (short) mCurrentCatIndex;
    }

    /**
     * It sets the current category to the selected category. It will check
     * against the range of the available categories. If the index is not valid,
     * it will throw ArrayIndexOutOfBounds exception.
     */
    public void setCurrentCategory(short currentIndex) {
        checkIndices(currentIndex);
        mCurrentCatIndex = currentIndex;
        // find the layer by going through the layer dimensions and layer labels
        if (mIsLayerDimension) {

            LtLayerControlData control = mInfo.getLayerControlData();
            Map<String, Integer> map = control.getNamesIndexMap();
            ArrayList<String> dimNames = control.getDimensionLabels();
            // get the categories from the category map for each dimension in order
            LinkedHashSet<String>[] categoriesMap = control
                    .getCategoriesArray();

            int currentLayerIndex = mInfo.getLightPivotTable()
                    .getCurrentLayerIndex();
            if (currentLayerIndex < 0 || currentLayerIndex >= map.size()) {
                return;
            }

            ArrayList<String> labels = getCurrentCategoryLabels(map, dimNames, currentLayerIndex);

            // Rebuilds the full layer name in the same form as the map keys, each dimension label
            // followed by its category with no separator (as "SexMaleYear2010"), with this
            // dimension's category replaced by the chosen one.
            StringBuffer strbuf = new StringBuffer();
            for (int i = 0; i < dimNames.size(); i++) {
                strbuf.append(dimNames.get(i));

                if (i == mDimensionIndex) {
                    String[] currentCategoryList = categoriesMap[mDimensionIndex]
                            .toArray(new String[categoriesMap[mDimensionIndex]
                                    .size()]);
                    strbuf.append(currentCategoryList[mCurrentCatIndex]);
                } else {
                    strbuf.append(labels.get(i));
                }
            }

            Integer layerIndex = map.get(strbuf.toString().trim());
            // When no layer has that name combination, the cached index is still updated but the
            // displayed layer does not change.
            if (layerIndex != null) {
                mInfo.getLightPivotTable().setCurrentLayerIndex(layerIndex);
                // Drops the cached renderer so the redraw uses the new layer.
                mInfo.setRenderer(null);
                mInfo.reloadAndRedrawTable();
                mTable.updateTableLayout();
            }
        }
    }

    /**
     * holds the labels for the variable categories obtainted from the Layer
     * label
     * 
     * @param map
     *            - Map<String,Integer> representing a Map of Category names to
     *            Category Index
     * @param dimNames
     *            - list of the gathered dimension names.
     * @param currentLayerIndex
     *            - index of the current layer
     * @return - list of the category labels for the current layer
     */
    private ArrayList<String> getCurrentCategoryLabels(
            Map<String, Integer> map, ArrayList<String> dimNames,
            int currentLayerIndex) {
        String currentCategoryFullLabel = null;
        // need to go through the map to find the first instance of the current
        // layerIndex
        for (Iterator<String> iterator = map.keySet().iterator(); iterator
                .hasNext();) {
            String myName = iterator.next();
            Integer index = map.get(myName);

            if (index != null && index.intValue() == currentLayerIndex) {
                currentCategoryFullLabel = myName;
                break;
            }
        }

        ArrayList<String> labels = new ArrayList<String>();

        if (currentCategoryFullLabel != null) {
            int[] index = new int[dimNames.size()];
            for (int i = 0; i < dimNames.size(); i++) {
                // Finds where each dimension label starts inside the full layer label; a missing
                // label is treated as position 0.
                index[i] = currentCategoryFullLabel.indexOf(dimNames.get(i));
                if (index[i] < 0) {
                    index[i] = 0; // labels do not exist in the categories
                }
            }

            // kind of defencive programming here if we should get a negative
            // index.
            for (int i = 0; i < dimNames.size(); i++) {
                if (i == dimNames.size() - 1) { // we are on the last category
                    // label
                    String label;
                    // The last dimension's category runs to the end of the label.
                    int beginIndex = index[i] + dimNames.get(i).length();
                    int endIndex = currentCategoryFullLabel.length();
                    if (beginIndex < endIndex) {
                        label = currentCategoryFullLabel.substring(beginIndex);
                    } else {
                        label = "";
                    }
                    labels.add(label);
                } else {
                    String label;
                    int beginIndex = index[i] + dimNames.get(i).length();
                    // Each category ends where the next dimension label starts. Any bad offset
                    // gives an empty label instead of throwing.
                    int endIndex = index[i + 1];

                    if (beginIndex < 0 || beginIndex >= currentCategoryFullLabel.length() ||
                                endIndex < 0 || endIndex >= currentCategoryFullLabel.length() ||
                                    beginIndex > endIndex)
                    {
                        label = "";
                    } else {
                        label = currentCategoryFullLabel.substring(beginIndex, endIndex);
                    }
                    labels.add(label);
                }
            }
        }
        return labels;
    }

    /**
     * @return - String representing the dimensions name (variable Label).
     */
    public String getDimensionName() {
        // The name is cached after the first lookup; setDimensionName replaces the cache too.
        if (null == mDimensionName) {

            HeaderCellData headCellData = new HeaderCellData();
            long dimCellHandle = getDimensionCellHandle();
            // A handle of 0 means no dimension cell at this index, and the empty header cell's
            // text is returned.
            if (0 != dimCellHandle) {
                CellText.fillInCellDataEx(headCellData,
                        mLPTable.getTableHandle(), dimCellHandle,
                        mLPTable.getCellFormatter());

                headCellData.setCellHandle(dimCellHandle);
            }
            // The text is read even when no handle was found.
            mDimensionName = headCellData.getCellText();
        }
        return mDimensionName;
    }

    /**
     * Sets the dimension name with a new name. Note: this will affect the label
     * at the table
     */
    public void setDimensionName(String name) {
        mDimensionName = name;
        long dimCellHandle = getDimensionCellHandle();
        if (0 != dimCellHandle) {
            CellText.SetString(mLPTable.getTableHandle(), dimCellHandle,
                    mDimensionName);
        }
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * @return int representing the total number of categories for this dimension
     */
    public int getNumCategories() {
        int categoriesCount;
        if (mIsLayerDimension) {
            LinkedHashSet<String>[] categoriesMap = mInfo
                    .getLayerControlData().getCategoriesArray();

            LinkedHashSet<String> categories = categoriesMap[mDimensionIndex];
            categoriesCount = categories.size();
        } else {
            // Row and column categories are parsed lazily once and cached; they are not refreshed
            // after a pivot or a layer change.
            if (null == mCategories) {
                parseCategory();
            }
           categoriesCount = mCategories.size();
        }
        return categoriesCount;
    }

    /**
     * Returns the full dimension label of both the label as well as the category
     */
    public String getFullDimensionLabel() {
        StringBuffer labelBuff = new StringBuffer();
        labelBuff.append(getDimensionName());
        labelBuff.append(" ");
        if (mIsLayerDimension) {
            labelBuff.append(": ");
            labelBuff.append(getCategoryValueAt(getCurrentCategory()));
        } else {
            int roleIndex = getCategoryIndex();
            short currentCategory = getCurrentCategory();
            if (PivotingType.COLUMN == mDimType) {
                int[] roles = DisplayHeadings.ColumnHeadingGetRoles(
                        currentCategory, mLPTable.getCurrentLayer()
                                .getColumnHeadingHandle());
                HeaderCellData[][] categoriesData = mLPTable
                        .getCurrentLayer().getColumnHeader()
                        .getColumnHeaderData();
                // Walks outward from the cell just before the category role down to this
                // dimension, adding each group-role (2) label in front of the category value.
                for (int i = roleIndex - 1; i >= mDimensionIndex; i--) {
                    if (roles[i] == 2) { // ... role is group. 
                        HeaderCellData groupData = getGroupData(
                                categoriesData[i], currentCategory);
                        if (null != groupData) {
                            labelBuff.append(groupData.getCellText());
                            labelBuff.append(" ");
                        }
                    }
                }
            } else {
                int[] roles = DisplayHeadings.RowHeadingGetRoles(
                        currentCategory, mLPTable.getCurrentLayer()
                                .getRowHeadingHandle());
                HeaderCellData[][] categoriesData = mLPTable.getCurrentLayer()
                        .getRowHeader().getRowHeaderData();
                // Rows take the header data row for the current category, while columns pass the
                // category as the index into each role's cells.
                HeaderCellData[] catData = categoriesData[mCurrentCatIndex];
                for (int i = roleIndex - 1; i >= mDimensionIndex; i--) {
                    if (2 == roles[i]) {
                        HeaderCellData groupData = getGroupData(catData, i);
                        if (null != groupData) {
                            labelBuff.append(groupData.getCellText());
                            labelBuff.append(" ");
                        }
                    }
                }
            }
            labelBuff.append(getCategoryValueAt(currentCategory));
        }

        return labelBuff.toString().trim();
    }

    /**
     * The getGroupData assumes that it is parsing the category of a double categorical
     * row data or it is given the index of the groupType.  With that assumption is will 
     * return the groupLabelValue.
     * @param headCellData  an array of header cells which represent the group, category.
     * @param index  index of the group which is rooted at 0 and incoming is the current category
     * @return the nearest non-null header cell at or before the index, or null
     */
    private HeaderCellData getGroupData(HeaderCellData[] headCellData,
            int index) {
        HeaderCellData data = null;
        // Searches backwards from index for the nearest non-null cell; an index past the end gives
        // null.
        if (index < headCellData.length) {
            do {
                data = headCellData[index--];
            } while (null == data && index > -1);
        }
        return data;
    }

    /**
     * converts the internal pivoting type to the facet type used by the table.
     * @param type - enum representing the PivotingType
     * @return int that represents the facet type
     */
    private int convert2FacetType(PivotingType type) {
        // Facet codes given to Pivot: layer 0, column 1, row 2; an unknown type falls back to row.
        if (type == PivotingType.ROW) {
            return 2;
        } else if (type == PivotingType.COLUMN) {
            return 1;
        } else if (type == PivotingType.LAYER) {
            return 0;
        } else {
            return 2; // default to ROW
        }
    }

    private void checkDestinationIndices(int idx, PivotingType type) {

        if (PivotingType.COLUMN == type) {
            if (idx > mTable.PivotManager().getNumColumnDimensions()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (idx < 0 && type == mDimType) {
                throw new ArrayIndexOutOfBoundsException();
            }
        } else if (PivotingType.ROW == type) {
            if (idx > mTable.PivotManager().getNumRowDimensions()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (idx < 0 && type == mDimType) {
                throw new ArrayIndexOutOfBoundsException();
            }
        } else {
            if (idx > mTable.PivotManager().getNumLayerDimensions()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (idx < 0 && type == mDimType) {
                throw new ArrayIndexOutOfBoundsException();
            }
        }

    }

    private void checkIndices(int idx) {
        // Uses the category count, so for rows and columns this can trigger header parsing.
        if ((idx >= getNumCategories()) || idx < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    private long getDimensionCellHandle() {
        long dimCellHandle = 0;
        long[] dims;
        if (PivotingType.COLUMN == mDimType) {
            dims = PivotTable.GetColumnDimensions(mLPTable.getTableHandle());
        } else if (PivotingType.ROW == mDimType) {
            dims = PivotTable.GetRowDimensions(mLPTable.getTableHandle());
        } else {
            dims = PivotTable.GetLayerDimensions(mLPTable.getTableHandle());
        }
        // An index past the end of the dimension array yields handle 0.
        if (dims != null) {
            if (mDimensionIndex < dims.length) {
                dimCellHandle = dims[mDimensionIndex];
            }
        }
        return dimCellHandle;

    }

    /**
     * Finds the category role bindings specific to the current index. This
     * method is parsing the current top row (or column depending on the location
     * of the current dimension) for the next category (code = 3).  The category
     * should always be found close to the variable that is being looked at.
     * 
     * @return the index of the role as int.
     *         If the index is 0, for now, we are assuming that the category is 
     *         in the outer most position.
     */
    private int getCategoryIndex() {
        // Role 3 marks a category. Dimension 0 takes the first one; others take the first category
        // after their own index. When there is none, 0 is returned.
        int[] roles = getRoles();
        for (int i = 0; i < roles.length; i++) {
            if (0 == mDimensionIndex) { // the first dimension choose the outer most category by default
                if (3 == roles[i]) {
                    return i;
                }
            } else {
                if (3 == roles[i] && i > mDimensionIndex) {
                    return i; // first category role after the current index
                }
            }
        }
        return 0;
    }

    private int[] getRoles() {
        int[] roles = null;
        if (PivotingType.COLUMN == mDimType) {
            roles = DisplayHeadings.ColumnHeadingGetRoles(0, mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());

        } else {
            roles = DisplayHeadings.RowHeadingGetRoles(0, mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }
        return roles;
    }

    private int[] getRoles(int index) {
        int[] roles = null;
        if (PivotingType.COLUMN == mDimType) {
            roles = DisplayHeadings.ColumnHeadingGetRoles(index, mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());

        } else {
            roles = DisplayHeadings.RowHeadingGetRoles(index, mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }
        return roles;
    }

    private int getCategoryIndex(int index) {
        int[] roles = getRoles(index);
        for (int i = 0; i < roles.length; i++) {
            if (0 == mDimensionIndex) { // the first dimension choose the outer
                // most category by default
                if (3 == roles[i]) {
                    return i;
                }
            } else {
                if (3 == roles[i] && i > mDimensionIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void parseCategory() {
        mCategories = new LinkedList<String>();
        if (PivotingType.COLUMN == mDimType) {
            HeaderCellData[][] categoriesData = mLPTable.getCurrentLayer()
                    .getColumnHeader().getColumnHeaderData();
            int len = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
            for (int i = 0; i < len; i++) {
                int catIdx = getCategoryIndex(i);
                // The column header data is indexed by role first and then by column.
                HeaderCellData headCellData = categoriesData[catIdx][i];
                if (null != headCellData) {
                    mCategories.add(headCellData.getCellText());
                }
            }
        } else {
            HeaderCellData[][] categoriesData = mLPTable.getCurrentLayer()
                    .getRowHeader().getRowHeaderData();
            int len = mLPTable.getCurrentLayer().getRowHeaderRowCount();
            for (int i = 0; i < len; i++) {
                int catIdx = getCategoryIndex(i);
                HeaderCellData[] categoryData = categoriesData[i];
                // Row header data is indexed by row first; rows shorter than the category role are
                // skipped.
                if (catIdx < categoryData.length) {
                    HeaderCellData headCellData = categoriesData[i][catIdx];
                    if (null != headCellData) {
                        mCategories.add(headCellData.getCellText());
                    }
                }
            }
        }
    }

    /**
     * Maps a slow-table position to the fast-table index by reversing the order: with 4
     * dimensions, position 0 becomes 3 and position 3 becomes 0. A position equal to the dimension
     * count gives -1, which callers clamp or treat as the innermost slot.
     */
    private int convertToFastTable(short pos, PivotingType type) {
        return (getNumDimensions(type) - 1 - pos);
    }

    private int getNumDimensions(PivotingType type) {
        int val;
        if (PivotingType.COLUMN == type) {
            val = mTable.PivotManager().getNumColumnDimensions();
        } else if (PivotingType.ROW == type) {
            val = mTable.PivotManager().getNumRowDimensions();
        } else {
            val = mTable.PivotManager().getNumLayerDimensions();
        }
        return val;
    }

}
