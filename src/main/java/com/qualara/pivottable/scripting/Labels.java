/*
 * Gives scripts a way to read and change the label cells of a pivot table's column or row header
 * area, addressed by a pair of coordinates. Most methods first commit any open in-table text edit.
 * They then resolve the label through ItemInfoUtils, often with retries, and read or change a
 * style, sort order, relabel or cell-properties specification. Writers end by calling
 * fireSpecificationChange so the editor picks up the change. Several operations reuse menu actions
 * by swapping in a temporary selection, running the action and restoring the previous selection.
 * The columns flag set at construction decides how coordinates are read and which break and facet
 * types apply, and the row and column counts are computed once in the constructor.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.gui.actions.ActionMgr;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.actions.menu_actions.BreakHereAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertFootnoteAction;
import com.qualara.pivottable.gui.actions.menu_actions.KeepTogetherAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllCategoriesAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.CellPropInfo;
import com.qualara.pivottable.util.CellPropUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.action.facet.FacetDimensionAssignment;
import com.qualara.vis.action.facet.FacetType;
import com.qualara.vis.exception.BadParameterException;
import com.qualara.vis.implementation.FacetStructure;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.domain.SimpleSortSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.PageBreakType;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.SetPageBreakSpecification;
import com.qualara.vis.specification.facet.UnionSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.CellPropertySpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Each instance is bound to one TableEditor and one side of the table. For column labels the
 * arguments read as (layer, index), and for row labels as (index, layer), as BreakHere and
 * KeepTogether show by putting the innermost layer first only when columns is true.
 */
public class Labels {
    /**
     * Source of the PTInfo used for the selection, the actions, the visualization specification
     * and change notification.
     */
    private final TableEditor mEditor;
    /**
     * Built from the table info at construction; maps label coordinates to select items, facet
     * levels and cell-property styles.
     */
    private final ItemInfoUtils itemInfoUtils;
    /**
     * True for column labels, false for row labels; passed to nearly every ItemInfoUtils lookup,
     * and it picks the page-break and facet types.
     */
    private final boolean columns;
    /**
     * Facet structure captured from the visualization at construction; getValueAt uses it for
     * dimension titles and fallback label text.
     */
    private final FacetStructure structure;
    /**
     * Cached at construction. For column labels it is the count of COLUMN facets that
     * getFacetCount accepts, that is the label layers; for row labels it is the row count from
     * ItemInfoUtils. Later specification changes do not update it.
     */
    private final int numRows;
    /**
     * Cached the same way: the column count from ItemInfoUtils for column labels, or the count of
     * accepted ROW facets for row labels.
     */
    private final int numColumns;

    public Labels(TableEditor table, boolean columns){
        this.mEditor = table;
        this.itemInfoUtils = new ItemInfoUtils(table.getPivotTableInfo());
        this.columns = columns;
        this.structure = new FacetStructure(table.getPivotTableInfo().getVisualization());
        // getRowNums and getColumnNums read columns and itemInfoUtils, so those fields must be
        // assigned before these two calls.
        this.numRows = getRowNums();
        this.numColumns = getColumnNums();
    }
    
    /**
     * Marks the label at the innermost layer (numRows - 1 for columns, numColumns - 1 for rows) as
     * a page-break point. The break goes to the RIGHT of a column label or BELOW a row label and
     * is added to that label's cell-properties specification. RemoveBreakHere removes either kind.
     */
    public void BreakHere(int position) {
        prepare();
        IPvtSelectItem p = null;
        if (columns) {
            int layer = getNumRows() - 1;
            // A count of 5 allows up to six lookup attempts before null comes back; see
            // getPvtSelectItem.
            p = getPvtSelectItem(layer, position, 5);
        } else {
            int layer = getNumColumns() - 1;
            p = getPvtSelectItem(position, layer, 5);
        }
        SetCellPropertiesSpecification cellProps = itemInfoUtils.getSetCellProperties(p, this.mEditor.getPivotTableInfo(), false);
        BreakHereAction.addPageBreak(cellProps, columns ? PageBreakType.RIGHT : PageBreakType.BELOW);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Commits any in-progress text edit so the specification holds the typed text before it is
     * read or changed; most public readers and writers call this first.
     */
    private void prepare() {
        PTInfo info = this.mEditor.getPivotTableInfo();
        if (info.getTextEditor() != null) {
            info.getTextEditor().commitEdit();
        }
    }


    /**
     * For column labels, hides the axis labels of the facet levels around layer p in column i. It
     * walks upward from p to 0 and downward from p + 1, stops in each direction at the first level
     * equivalent to a column dimension's level, and skips levels without a style. For row labels
     * it hides the label in every row of column i through HideLabelsInDimensionAt, which fires a
     * change for each row before the final change here.
     */
    public void HideAllLabelsInDimensionAt(int p, int i) {
        if (columns) {
            Vector<FacetLevelSpecification> dims = getColDimensions();

            FacetLevelSpecification spec;
            // The upward pass includes p itself, so if layer p is a dimension level nothing is
            // hidden on this side.
            for (int j = p; j >= 0; j--) {
                spec = getFacetLevel(j, i, 3);

                if (isDimensionLevel(dims, spec)) {
                    break;
                }

                StyleSpecification style = spec.getAxis()[0].getStyle("");
                if (style == null){
                    continue;
                }
                style.setVisible(false);
            }

            // Example: with numRows 4 and p 1, the upward pass checks layers 1 and 0 and this pass
            // checks 2 and 3; either pass ends early at a dimension level.
            int n = p+1;
            while (n < this.numRows) {
                FacetLevelSpecification facetLevelSpecification = getFacetLevel(n, i, 3);
                FacetLevelSpecification spec2 = facetLevelSpecification;
  
                if (isDimensionLevel(dims, spec2)) {
                    break;
                }
                
                StyleSpecification style = spec2.getAxis()[0].getStyle("");
                if (style == null){
                    n++;
                    continue;
                }
                style.setVisible(false);
                n++;
            }
            
        } else {
        
            int c = getNumRows();
            for (int j=0; j<c; j++){
                HideLabelsInDimensionAt(j, i);
            }
        }
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Returns true at the first entry whose equivalent() accepts spec2; an empty vector gives
     * false.
     */
    private boolean isDimensionLevel(Vector<FacetLevelSpecification> vec, FacetLevelSpecification spec2) {
        for (FacetLevelSpecification spec : vec){
            if (spec.equivalent(spec2)) return true;
        }
        return false;
    }

    /**
     * Collects the facet level specification of every column dimension reported by a newly
     * constructed PivotManager, in dimension order.
     */
    private Vector<FacetLevelSpecification> getColDimensions() {
        PivotManager mgr = new PivotManager(this.mEditor);
        Vector<FacetLevelSpecification> dims = new Vector<>();
        for (int j = 0; j < mgr.getNumColumnDimensions(); j++){
            Dimension dim = mgr.getColumnDimension(j);
            dims.add(dim.getFacetLevelSpec());
        }
        return dims;
    }

    /**
     * Runs the ContextHideFootnotes menu action on one label by making it the only selection for a
     * moment. The selection is copied first and put back afterwards, so the caller's selection
     * survives. The specification change is fired before the selection is restored.
     */
    public void HideFootnotesAt(int p, int i) {
        SelectionMgr selectionMgr = this.mEditor.getPivotTableInfo().getSelectionMgr();
        ArrayList<IPvtSelectItem> savedSelection = new ArrayList<>();
        savedSelection.addAll(selectionMgr);
        PTInfo info = this.mEditor.getPivotTableInfo();

        selectionMgr.clear();
        SelectLabelAt(p,i);
        ActionMgr mgr = info.getActionManager();
        Object srcObj = new Object();
        // 1001 is the value of AWT's ActionEvent.ACTION_PERFORMED.
        int eventCode = 1001;
        PTBaseAction action = mgr.getAction("ContextHideFootnotes");
        ActionEvent e = new ActionEvent(srcObj, eventCode, action.getActionId());
        action.actionPerformed(e);
        this.mEditor.fireSpecificationChange();

        selectionMgr.clear();
        selectionMgr.addAll(savedSelection);
        
    }

    /**
     * Wraps the footnotes the label refers to in a Footnotes object, or returns null when
     * ItemInfoUtils returns null; it only reads and fires no change.
     */
    public Footnotes GetReferredFootnotesAt(int p, int i) {
        prepare();
        IPvtSelectItem pvtItem = getPvtSelectItem(p, i, 5);
        
        ItemInfo info = pvtItem.getItemInfo();
        
        List refs = this.itemInfoUtils.getReferencedFootnotes(info);
        if (refs == null){
            return null;
        } else {
            return new Footnotes(refs, mEditor);
        }
    }
    

    /**
     * Hides one label by turning off visibility on its style, which is looked up with up to six
     * attempts.
     */
    public void HideLabelsInDimensionAt(int p, int i) {
        prepare();
        StyleSpecification style = getStyleSpecForLabel(p, i, 5);
        style.setVisible(false);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Hides a label together with its data cells. The label and its data become the selection for
     * a moment, the Hide action runs with a null event, and the saved selection is restored. When
     * SelectLabelDataAt declines (hidden label or empty value), the action runs on an empty
     * selection.
     */
    public void HideLabelsWithDataAt(int p, int i) {
        SelectionMgr selectionMgr = this.mEditor.getPivotTableInfo().getSelectionMgr();
        ArrayList<IPvtSelectItem> saved = new ArrayList<>();
        saved.addAll(selectionMgr);
        selectionMgr.clear();

        SelectLabelDataAt(p,i);
        
        PTBaseAction f = this.mEditor.getPivotTableInfo().getActionManager().getAction("Hide");
        f.actionPerformed(null);

        selectionMgr.clear();
        selectionMgr.addAll(saved);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Moves the category of a selected label so it sits just before the category of the label at
     * (p, i) in the sort order. Example: order A,B,C,D with selected label D and target B gives
     * A,D,B,C. Nothing happens when the selection is empty.
     */
    public void InsertBefore(int p, int i) {
        prepare();
        SelectionMgr mgr = this.mEditor.getPivotTableInfo().getSelectionMgr();
        if(mgr.isEmpty()) return;
        
        IPvtSelectItem pvtSelectItem = null;
        // Scans from the end of the selection and stops at the first item with tick labels; if
        // none has any, the variable is left holding the first item.
        for(int index = mgr.size() - 1; index >= 0; index--) {
            pvtSelectItem = mgr.get(index);
            String[] ticks = (String[]) pvtSelectItem.getItemInfo().get(ItemInfo.TICKS_KEY);
            if (null != ticks && ticks.length > 0) break;
        }
        
        IPvtSelectItem this_pvtSelectItem = itemInfoUtils.makePvtSelectItemForLabel(p,i, columns);
        // The first tick string of each item is taken as its category name in the sort order.
        String label = ((String[]) pvtSelectItem.getItemInfo().get(ItemInfo.TICKS_KEY))[0];
        String this_label = ((String[]) this_pvtSelectItem.getItemInfo().get(ItemInfo.TICKS_KEY))[0];
        
        SimpleSortSpecification sort = this.itemInfoUtils.getSortSpecification(pvtSelectItem);
        String[] tickArray = sort.getCategoryOrder();
        
        List<String> sorts = new LinkedList<String>();
        
        // Each entry is copied except the moved label, which is emitted just before the target
        // entry.
        for(int j=0; j<tickArray.length; j++){
            if (tickArray[j].equals(this_label)) sorts.add(label);
            if (!tickArray[j].equals(label)) sorts.add(tickArray[j]);
        }

        sort.setCategoryOrder(sorts.toArray(new String[sorts.size()])); 
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Adds a footnote with the given text to the label. Returns its index as the last position
     * (count - 1) of a Footnotes list rebuilt after the change is fired.
     */
    public int InsertNewFootnoteAt(int p, int i, String newText) {
        prepare();
        IPvtSelectItem pvtitem = getPvtSelectItem(p,i, 5);
        InsertFootnoteAction.insertFootnoteForItem(this.mEditor.getPivotTableInfo(), newText, pvtitem);

        this.mEditor.fireSpecificationChange();
        
        Footnotes fnotes = new Footnotes(this.mEditor);
        return fnotes.getCount() - 1;
    }
    
    /**
     * Resolves a label's select item and retries when the lookup returns null or throws, so a
     * count of 5 means up to six attempts. Exceptions are swallowed, and callers get null when
     * every attempt fails. getStyleSpecForLabel and getFacetLevel use the same retry pattern.
     */
    private IPvtSelectItem getPvtSelectItem(int layer, int index, int count) {
        IPvtSelectItem pvtItem = null;
        try {
            pvtItem = itemInfoUtils.makePvtSelectItemForLabel(layer,index, columns);
            if (null != pvtItem) return pvtItem;
            if (count <= 0) return pvtItem;
            pvtItem = getPvtSelectItem(layer,index, count-1);
        } catch (Exception e) {
            if (count <= 0) return pvtItem;
            pvtItem = getPvtSelectItem(layer, index, count-1);
        }
        return pvtItem;
    }    
    
    private ItemInfo getPvtItemInfo(int layer, int index, int count) {
        ItemInfo info = null;
        try {
            info = itemInfoUtils.makeItemInfoForLabel(layer,index, columns);
            if (null != info) return info;
            if (count <= 0) return info;
            info = getPvtItemInfo(layer,index, count-1);
        } catch (Exception e) {
            if (count <= 0) return info;
            info = getPvtItemInfo(layer, index, count-1);
        }
        return info;
    }    

    /**
     * Attaches the marker of existing footnote n to the label at (p, i) within the first graph
     * specification. Returns false when the label has no select item or n is not below the current
     * footnote count. Returns true once the marker is added and the change fired.
     */
    public boolean InsertSharedFootnoteAt(int p, int i, int n) {
        prepare();
        PTInfo info = this.mEditor.getPivotTableInfo();

        IPvtSelectItem pvtitem = itemInfoUtils.makePvtSelectItemForLabel(p,i, columns);
        if (pvtitem == null) return false;

        Footnotes fnotes = new Footnotes(mEditor);
        if (n < fnotes.getCount()) {
            VisualizationSpecification vis = info.getVisualizationSpecification();
            GraphSpecification graph = EditorUtil.getFirstGraphSpec(vis);
    
            InsertFootnoteAction.addMarkerToSelectedCell(info, pvtitem, vis, graph, fnotes.getMarker(n));
            this.mEditor.fireSpecificationChange();
            return true;
        } else {
    	    return false; 
    	}
    }
    
    /**
     * Applies keep-together to the innermost labels from min(p, p1) to max(p, p1) inclusive, so
     * argument order does not matter. Those labels replace the selection while KeepTogetherAction
     * runs, and the earlier selection is restored afterwards. These lookups are not retried and no
     * edit is committed first.
     */
    public void KeepTogether(int p, int p1){
        SelectionMgr mgr = this.mEditor.getPivotTableInfo().getSelectionMgr();
        ArrayList<IPvtSelectItem> locs = new ArrayList<>();
        locs.addAll(mgr);
        mgr.clear();
    
        for(int j= Math.min(p,p1) ; j<= Math.max(p,p1); j++) {
            IPvtSelectItem item = null;
            if (columns) {
                item = itemInfoUtils.makePvtSelectItemForLabel(this.numRows - 1, j, this.columns);
            } else {
                item = itemInfoUtils.makePvtSelectItemForLabel(j, this.numColumns - 1, this.columns);
            }
            mgr.add(item);
        }

        KeepTogetherAction action = new KeepTogetherAction(this.mEditor.getPivotTableInfo());
        action.keepTogether();
        this.mEditor.fireSpecificationChange();
        
        mgr.clear();
        mgr.addAll(locs);
        locs.clear();
        locs = null;
        
    }
    
    /**
     * Removes a page break from the innermost label at position p, whether it was recorded as
     * BELOW or RIGHT.
     */
    public void RemoveBreakHere(int p) {
        prepare();
        IPvtSelectItem breakItem = null;
        if (columns) {
            int layer = getNumRows() - 1;
            breakItem = getPvtSelectItem(layer, p, 5);
        } else {
            int layer = getNumColumns() - 1;
            breakItem = getPvtSelectItem(p, layer, 5);
        }
        ArrayList<IPvtSelectItem> breaks = new ArrayList();
        breaks.add(breakItem);
        removePageBreak(PageBreakType.BELOW, PageBreakType.RIGHT, breaks);
    }

    /**
     * For each item, deletes the page-break entries of either given type from its cell-properties
     * specification. When no cell properties remain, that specification is removed from its
     * parent. The inner loop walks the array fetched before any removal, and one change is fired
     * after all items.
     */
    private void removePageBreak(PageBreakType type, PageBreakType type1, ArrayList<IPvtSelectItem> breaks) {
        for(IPvtSelectItem item : breaks){
            SetCellPropertiesSpecification cellProps = itemInfoUtils.getSetCellProperties(item, this.mEditor.getPivotTableInfo(), false);
            CellPropertySpecification[] specs = cellProps.getCellProperties();
            for(CellPropertySpecification spec : specs){
                if ((spec instanceof SetPageBreakSpecification)) {
                    SetPageBreakSpecification breakSpec = (SetPageBreakSpecification) spec;
                    PageBreakType pagetype = breakSpec.getPageBreakType();
                    if (pagetype == type || pagetype == type1){
                        cellProps.remove(spec);
                    }
                }
            }
            if (cellProps.getCellProperties().length == 0) {
                cellProps.getParent().remove(cellProps);
            }
        }
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Removes LEFT or TOP keep-together markers from the innermost labels after the first one in
     * the range. Example: p 2 and p1 5 clear labels 3, 4 and 5 and leave label 2 as it is. Equal
     * arguments clear nothing but still fire a change.
     */
    public void RemoveKeepTogether(int p, int p1) {
        prepare();
        ArrayList<IPvtSelectItem> breaks = new ArrayList();;
        int laststartIndex = Math.min(p,p1) + 1;
        for (int j= laststartIndex; j<= Math.max(p,p1); j++){
            IPvtSelectItem item = null;
            if (columns){
                item = getPvtSelectItem(getNumRows() - 1,(j), 5);
            } else {
                item = getPvtSelectItem(j, getNumColumns() - 1, 5);
            }
            breaks.add(item);
        }
        removePageBreak(PageBreakType.KEEP_TOGETHER_LEFT, PageBreakType.KEEP_TOGETHER_TOP, breaks);      
    }

    /**
     * Adds data cells to the selection without clearing it first. For column labels it selects
     * every data row in column p1; for row labels it selects every data column in row p.
     */
    public void SelectDataUnderLabelAt(int p, int p1) {
        DataCells dataCells = new DataCells(this.mEditor);
        if (columns) {
            int count = dataCells.getNumRows();
            for(int j=0; j<count; j++){
                dataCells.selectCellAt(j, p1);
            }
        } else {
            int count = dataCells.getNumColumns();
            for(int j=0; j< count; j++){
                dataCells.selectCellAt(p, j);
            }
        }
    }

    /**
     * Adds the label to the current selection rather than replacing it, flagged as a column or row
     * selection by the columns field. The label must resolve within six attempts, because the item
     * is used without a null check.
     */
    public void SelectLabelAt(int p, int p1){
        prepare();
        IPvtSelectItem item = getPvtSelectItem(p, p1, 5);
        item.setColumnSelect(columns);
        this.mEditor.getPivotTableInfo().getSelectionMgr().add(item);
    }

    /**
     * Selects the label and then runs the SelectLabelCells action so the cells under it join the
     * selection. Hidden labels, and labels whose value equals the empty string, are skipped with
     * no change to the selection.
     */
    public void SelectLabelDataAt(int p, int i) {
        if (getTextHiddenAt(p, i) || getValueAt(p,i).equals("")) return;
        prepare();
        SelectLabelAt(p,i);
        ActionMgr actMgr = this.mEditor.getPivotTableInfo().getActionManager(); 
        SelectDataLabelCellsAction act = (SelectDataLabelCellsAction)(actMgr.getAction("SelectLabelCells"));
        act.actionPerformed(null, true);
    }

    /**
     * Adds a select item for each footnote the label refers to; nothing happens when
     * GetReferredFootnotesAt returns null.
     */
    public void SelectReferredFootnotesAt(int p, int p1) {
        prepare();
        Footnotes footnotes = GetReferredFootnotesAt(p,p1);
        if (footnotes == null) return;   
        int count = footnotes.getCount();
        for(int i=0; i< count; i++){
            IPvtSelectItem sItem = ItemInfoUtils.makePvtSelectItem(footnotes.getItemInfo(i), this.mEditor.getPivotTableInfo());
            this.mEditor.getPivotTableInfo().getSelectionMgr().add(sItem);
        }
    }

    /**
     * Runs the show-all-categories action only when its menu item would be enabled. The
     * coordinates are not used, and a change is fired either way.
     */
    public void ShowAllLabelsAndDataInDimensionAt(int p, int i) {
        
        ShowAllCategoriesAction a = new ShowAllCategoriesAction(this.mEditor.getPivotTableInfo());
        if (a.getMenuItemEnableStatus(null)) {
            a.actionPerformed(null);    
        }          
        this.mEditor.fireSpecificationChange();
    }

    private boolean matches(SetStyleSpecification spec, String facet_layer, String category) {
        UnionSpecification union = ((SetCellPropertiesSpecification)spec.getParent()).getUnionChild();
        if (union == null) return false;
        WhereSpecification[] wheres = union.getIntersectSpecifications()[0].findDescendantsOfType(WhereSpecification.class);
        boolean match = false;
        for(WhereSpecification where : wheres){
            WhereSpecification where2 = where;
            VariableSpecification idSpec = where2.getVariableSpecification();
            
            if (!idSpec.getId().equals(facet_layer)) continue;
            
            String[] cats = where2.getIncludeCategories();
            if (cats.length != 1) continue;
            if (!cats[0].equals(category)) continue;

            match = true;
            break;
        }
        return match;
    }

    /**
     * Shows hidden labels across a whole dimension: for column labels, layer p in every column;
     * for row labels, every row in column i. Each call may fire its own change before the final
     * one here.
     */
    public void ShowAllLabelsInDimensionAt(int p, int i) {
        if (columns){
            int c = getNumColumns();
            for(int ii=0; ii < c; ii++){
                ShowHiddenDimensionLabelAt(p, ii);
            }
        } else { 
            int c = getNumRows();
            for(int j=0; j< c; j++){
                ShowHiddenDimensionLabelAt(j, i);
            }
        }
        this.mEditor.fireSpecificationChange();
    }

    public void ShowFootnotesAt(int p, int p1) {
        HideFootnotesAt(p,p1);
    }

    /**
     * Picks the dimension one below the layer coordinate, clamped at zero, so layers 0 and 1 both
     * map to dimension 0. When the manager returns no dimension, the label's own style is made
     * visible and a change is fired; otherwise the dimension's ShowLabel does the work.
     */
    public void ShowHiddenDimensionLabelAt(int p, int i) {
        PivotManager mgr = this.mEditor.getPivotTable().PivotManager();
        Dimension dim = null;
        if (columns) {
            dim = mgr.getColumnDimension(p > 0 ? p-1 : 0);
        } else {
            dim = mgr.getRowDimension(i > 0 ? i-1 : 0);
        }
        if (dim == null) {
            prepare();
            StyleSpecification style = getStyleSpecForLabel(p, i, 5);
            style.setVisible(true);
            this.mEditor.fireSpecificationChange();
        } else {
            dim.ShowLabel();
        }
    }

/**
 * Exchanges two categories in the sort order: the category of the first selected label and the
 * category of the label at (p, p1). Example: order A,B,C with selected A and target C becomes
 * C,B,A. Nothing happens when the selection is empty.
 */
public void Swap(int p, int p1 ) {
        prepare();
        SelectionMgr mgr = this.mEditor.getPivotTableInfo().getSelectionMgr();
        if (mgr.isEmpty()) return;
        
        IPvtSelectItem pvtSelectItem = mgr.get(0);
        IPvtSelectItem this_pvtSelectItem = itemInfoUtils.makePvtSelectItemForLabel(p, p1, columns);
        String label = ((String[]) pvtSelectItem.getItemInfo().get(ItemInfo.TICKS_KEY))[0];
        String this_label = ((String[]) this_pvtSelectItem.getItemInfo().get(ItemInfo.TICKS_KEY))[0];
        
        SimpleSortSpecification sort = this.itemInfoUtils.getSortSpecification(pvtSelectItem);
        String[] tickArray = sort.getCategoryOrder();
        
        // Each position holding one of the two categories gets the other, and all other positions
        // stay; the array from getCategoryOrder is changed and then passed back to
        // setCategoryOrder.
        for(int j=0; j<tickArray.length; j++){
            String elem = tickArray[j];
            if (tickArray[j].equals(label)) {
                tickArray[j] = this_label;
            } else {
                if (tickArray[j].equals(this_label)) {
                    tickArray[j] = label;
                }
            }
        }

        sort.setCategoryOrder(tickArray); 
        this.mEditor.fireSpecificationChange();
    }
    
    /**
     * A hidden label reports white in the translated int form. Otherwise the color comes from the
     * label's cell properties, looked up without creating them, and from the major ticks of the
     * axis named by the item. The result is converted to an int together with white.
     */
    public int getBackgroundColorAt(int p, int p1) {
        if (getTextHiddenAt(p,p1)) return ItemInfoUtils.translateColor(Color.WHITE); // color always white if hidden!
        prepare();
        IPvtSelectItem item = itemInfoUtils.makePvtSelectItemForLabel(p, p1, columns);
        SetCellPropertiesSpecification setCellPropSpec = getSetCellPropertySpec(item, false);
        MajorTicksSpecification majorTicks = 
            ((AxisSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(item.getName())).getMajorTickChild();
        Color color = EditorUtil.getLabelCellBackgrdColor(setCellPropSpec, majorTicks);
        
        return ItemInfoUtils.convertColor(color, Color.WHITE); 
    }
    
    /**
     * Same retry pattern as getPvtSelectItem, applied to the cell-property style of a facet label.
     */
    private StyleSpecification getStyleSpecForLabel(int layer, int index, int count) {
        StyleSpecification spec = null;
        try {
            spec = itemInfoUtils.getCellPropStyleForFacetLabel(layer, index, columns);
            if (null != spec) return spec;
            if (count <= 0) return spec;
            spec = getStyleSpecForLabel(layer, index, count-1);
        } catch (Exception e) {
            if (count <= 0) return spec;
            spec = getStyleSpecForLabel(layer, index, count-1);
        }
        return spec;
    }
    
    /**
     * Commits edits, resolves the label with retries and returns its full cell properties; the
     * text color, font, size and underline getters share it.
     */
    private CellPropInfo getCellProperties(int p, int i) {
        prepare();

        IPvtSelectItem pvtItem = getPvtSelectItem(p, i, 5);

        CellPropInfo info = itemInfoUtils.getFullCellProperties(pvtItem);

        return info;
    }

    /**
     * Margins are read from the item's info without committing edits or retrying the lookup.
     */
    public int getBottomMarginAt(int p, int p2) {
        IPvtSelectItem pvtItem = itemInfoUtils.makePvtSelectItemForLabel(p,p2, columns);
        int margin = ItemInfoUtils.getBottomMargin(pvtItem.getItemInfo());
        return margin;    
    }

    /**
     * Starts from the rendered pixel width of the label's first shape, converted to points and
     * rounded up. A non-percentage length in the label's style then takes precedence, truncated to
     * an int: width for column labels, size for row labels. For row labels a missing facet level
     * returns the measured size unchanged.
     */
    public int getColumnLabelWidthAt(int p, int p2) {
        int size = 0;

        IPvtSelectItem item = getPvtSelectItem(p, p2, 5);
        Shape[] shapes = (Shape[]) itemInfoUtils.getKey(item, ItemInfo.SHAPE_KEY);
        if (shapes != null){
            Shape s = shapes[0];
            int wd =  s.getBounds().width;
            Length length = new Length(wd, UnitType.PX);
            size = (int) Math.ceil(length.getValueInUnits(UnitType.PT, 100));
        }
        
        StyleSpecification style = null;
        
        if (!columns) {
            FacetLevelSpecification spec = itemInfoUtils.findFacetLevelSpecByIndex(p, p2, columns);
            if (spec == null) return size;
            style  = BaseTableProperties.getFirstMajorTicksSpec(spec).getStyle();
        } else {
            style  = itemInfoUtils.getCellPropStyleForFacetDataColumn(p, p2, columns);
        }
        
        if (style != null) {
            Length length = columns ? style.getWidth(): style.getSize();

            if (length != null){
                if (!length.isPercentage()) {
                     size = (int)length.getValue();
                }  
            }
        }
                
        return size;
    }
    

    public int getForegroundColorAt(int p, int p2) {
        return getTextColorAt(p,p2);
    }

    /**
     * Maps the label's text alignment to ItemInfoUtils constants. Corner cells read the style of
     * their label specification, and other labels read the cell-property style without creating
     * one. A missing style gives ALIGN_CENTER, and any alignment other than LEFT, RIGHT, CENTER or
     * MIXED gives ALIGN_DECIMAL.
     */
    public int getHAlignAt(int p, int p2) {
        StyleSpecification style = null;
        IPvtSelectItem pvtitem = getPvtSelectItem(p,p2, 3);
        if (EditorUtil.isCornerCell(pvtitem)) {
            LabelSpecification label = (LabelSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(pvtitem.getName());
            style = label.getStyle("");
        } else { 
            style = getStyleSpecification(p,p2, false);
        }
        if (null == style) return ItemInfoUtils.ALIGN_CENTER; 
        TextAlignmentType align = style.getTextAlignment();

        if (align.equals(TextAlignmentType.LEFT)) return ItemInfoUtils.ALIGN_LEFT;
        if (align.equals(TextAlignmentType.RIGHT)) return ItemInfoUtils.ALIGN_RIGHT;
        if (align.equals(TextAlignmentType.CENTER)) return ItemInfoUtils.ALIGN_CENTER;
        if (align.equals(TextAlignmentType.MIXED)) return ItemInfoUtils.ALIGN_MIXED;

        return ItemInfoUtils.ALIGN_DECIMAL;

    }

    public int getLeftMarginAt(int p, int p2) {
        IPvtSelectItem pvtItem = itemInfoUtils.makePvtSelectItemForLabel(p,p2, columns);
        int margin = ItemInfoUtils.getLeftMargin(pvtItem.getItemInfo());
        return margin;    
    }

    public int getNumColumns() {
        return this.numColumns;
    }
    
    public int getNumRows() {
        return this.numRows;
    }

    public int getRightMarginAt(int p, int p2) {
        IPvtSelectItem pvtItem = itemInfoUtils.makePvtSelectItemForLabel(p,p2, columns);
        int margin = ItemInfoUtils.getRightMargin(pvtItem.getItemInfo());
        return margin;    
    }

    public int getRowLabelWidthAt(int p, int p2) {
        return getColumnLabelWidthAt(p,p2);
    }

    /**
     * Returns black as an RGB int when there are no cell properties or no foreground color is set.
     */
    public int getTextColorAt(int p, int p2) {
        CellPropInfo info = getCellProperties(p,p2);
        if (info == null || info.mForgroundColor == null) return Color.black.getRGB();
        return ItemInfoUtils.color2RGB(info.mForgroundColor);
    }

    public String getTextFontAt(int p, int p2) {
        CellPropInfo info = getCellProperties(p,p2);
        if (info == null) return null;

        return info.mFontFamily;
    }

    /**
     * Looks first at the label's cell-property style and then at the facet axis style. Having no
     * style at all counts as hidden, and any exception while reading visibility is reported as not
     * hidden.
     */
    public boolean getTextHiddenAt(int p, int p2) {
        prepare();
        StyleSpecification style = getStyleSpecification(p,p2, false);
        if (null == style) style = getFacetStyle(p,p2);
        if (null == style) return true;
        try {
            return !style.getVisible();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Converts the pixel font size to points and rounds to the nearest int; returns 0 when no cell
     * properties exist.
     */
    public int getTextSizeAt(int p, int p2) {
        CellPropInfo info = getCellProperties(p,p2);
        if (info == null) return 0;
        
        int size = Math.round(new Length(info.mFontSize, UnitType.PX).getValueInUnits(UnitType.PT, Float.NaN));

        return size;
    }

    /**
     * Encodes font style as a sum, 1 for italic plus 2 for bold: 0 is plain, 1 italic, 2 bold and
     * 3 both. Hidden labels and labels without a cell-property style report 0, and setTextStyleAt
     * accepts the same codes.
     */
    public int getTextStyleAt(int p, int p2) {
        if (getTextHiddenAt(p,p2)) return 0;
        prepare();
        StyleSpecification style = null;
        style = getStyleSpecification(p,p2, false);
        if (null == style) return 0;
        int type = 0;
        if (style.getFontItalic()) ++type;
        if (style.getFontBold()) type = type + 2;
        return type;
    }      
    
    private StyleSpecification getTextStyle(int p, int p2) {
        ItemInfo info = getPvtItemInfo(p, p2, 3);
        PTInfo ptinfo = this.mEditor.getPivotTableInfo();
        SetCellPropertiesSpecification cellProps = ItemInfoUtils.findSetCellProperties(info, ptinfo, false, false);        
        if (null != cellProps) {
            return CellPropUtil.getLabelStyle(cellProps, ((AxisSpecification) EditorUtil.getSpecFromItemInfo(info, ptinfo)).getMajorTickChild());
        } 
        return null;
    }

    public boolean getTextUnderlinedAt(int p, int p2) {
        CellPropInfo info = getCellProperties(p,p2);
        if (info == null) return false;
 
        return info.mIsUnderline;
    }

    /**
     * Text width as ItemInfoUtils measures it, without committing edits or retrying the lookup.
     */
    public int getTextWidthAt(int p, int p2) {
        IPvtSelectItem item = itemInfoUtils.makePvtSelectItemForLabel(p, p2, columns);
        int width = itemInfoUtils.getWidthOfTextContents(item);
        
        return width;
    }

    public int getTopMarginAt(int p, int p2) {
        IPvtSelectItem pvtItem = itemInfoUtils.makePvtSelectItemForLabel(p,p2, columns);
        int margin = ItemInfoUtils.getTopMargin(pvtItem.getItemInfo());
        return margin;    
    }

    /**
     * Maps the vertical text location to 2 for CENTER, 0 for POSITIVE and 1 for anything else.
     * Without a style, the result is 1 for column labels and 0 for row labels. Corner cells use
     * their label specification's style.
     */
    public int getVAlignAt(int p, int p2) {
        StyleSpecification style = null;
        IPvtSelectItem pvtitem = getPvtSelectItem(p,p2, 3);
        if (EditorUtil.isCornerCell(pvtitem)) {
            LabelSpecification label = (LabelSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(pvtitem.getName());
            style = label.getStyle("");
        } else { 
            style = getStyleSpecification(p, p2, false);
        }
        if (null == style) return columns ? 1 : 0;
        RelativeLocationType align = style.getTextLocationVertical();
        if (align.equals(RelativeLocationType.CENTER)) return 2;
        if (align.equals(RelativeLocationType.POSITIVE)) return 0;

        // default to negative
        return 1;
    }
    
    /**
     * Title of the facet axis for the level; on BadParameterException the stack trace is printed
     * and null is returned.
     */
    private Object getValueAtDimension0(FacetLevelSpecification spec) {
        String value = null;
        try {
            value = this.structure.getFacetAxisTitle(spec.getLevel());
        } catch (BadParameterException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Layer 0 (p for column labels, i for row labels) holds the dimension title from the facet
     * structure. Other layers return the axis label's own text when set. Otherwise they fall back
     * to the facet structure's axis label, called with (0, i, level) for column labels or (p, 0,
     * level) for row labels.
     */
    public Object getValueAt(int p, int i) {
        Object value = null;
        FacetLevelSpecification spec = getFacetLevel(p, i, 5);

        if (columns) {    
            if (0 == p) {
                value = getValueAtDimension0(spec);
            } else {
                value = getValueFromLabel(spec);
                if (null == value) value = this.structure.getFacetAxisLabel(0, i, spec.getLevel());
            }
        } else {
            if (0 == i) {
                value = getValueAtDimension0(spec);
            } else {
                value = getValueFromLabel(spec);
                if (null == value) value = this.structure.getFacetAxisLabel(p, 0,spec.getLevel()); 
            }
        }
        return value;
    }

    /**
     * Text of the first text specification of the first axis's label; null when the axis has no
     * label or that entry is null.
     */
    private Object getValueFromLabel(FacetLevelSpecification spec) {
        String label = null;
        AxisSpecification axis = spec.getAxis()[0];
        LabelSpecification specification = axis.getLabel();
        if (null != specification) {
            TextSpecification textSpecification = specification.getTextSpecifications()[0];
            label = textSpecification==null ? null : textSpecification.getText();
        }      
        return label;
    }

    /**
     * Same retry pattern as getPvtSelectItem: a count of 5 gives six attempts and 3 gives four,
     * and null comes back when all fail.
     */
    private FacetLevelSpecification getFacetLevel(int layer, int index, int count) {
        FacetLevelSpecification spec = null;
        try {
            spec = itemInfoUtils.findFacetLevelSpecByIndex(layer, index, columns);
            if (null != spec) return spec;
            if (count <= 0) return spec;
            spec = getFacetLevel(layer, index, count-1);    
        } catch (Exception e) {
            if (count <= 0) return spec;
            spec = getFacetLevel(layer, index, count-1);
        }
        return spec;
    }

    /**
     * Ignored for hidden labels. Corner cells get the color on their label's text frame style,
     * which is created when missing. Other labels go through EditorUtil with their cell properties
     * created if needed. n is turned into a Color by ItemInfoUtils.convertToColor.
     */
    public void setBackgroundColorAt(int p, int p2, int n) {
        if (getTextHiddenAt(p,p2)) return; // can't set color when hidden
        prepare();

        IPvtSelectItem item = itemInfoUtils.makePvtSelectItemForLabel(p, p2, columns);
        
        if (EditorUtil.isCornerCell(item)) {
            AbstractSpecification spec = (AbstractSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(item.getName());
            if (spec != null && spec instanceof LabelSpecification) {
                LabelSpecification label = (LabelSpecification) spec;
                FrameStyle style = label.getTextFrameStyle();
                if (style == null) {
                    style = new StyleSpecification();
                    label.setTextFrameStyle(style);
                }
                style.setColor(ItemInfoUtils.convertToColor(n));
            }
        } else {
            EditorUtil.applyLabelCellBackgrdColor(item, getSetCellPropertySpec(item, true), ItemInfoUtils.convertToColor(n), this.mEditor.getPivotTableInfo());
        }
        
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Sets bottom padding to n points on the label's cell-property style. Unlike the alignment and
     * color setters, it does not check visibility, and the style lookup is not retried.
     */
    public void setBottomMarginAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Length length = new Length(n, UnitType.PT);
        style.setPaddingBottom(length);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Setting width 0 on a hidden label returns at once. Otherwise up to three attempts swallow
     * exceptions from SafeSetColumnLabelWidthAt, and the fourth, final call lets its exception
     * reach the caller.
     */
    public void setColumnLabelWidthAt(int p, int p2, int n) {
        int retries = 0;
        if (getTextHiddenAt(p, p2) && n==0) return;
        while (retries < 3) {
            try {
                SafeSetColumnLabelWidthAt(p, p2, n);
                return;
            } catch (Exception e) {
                retries++;
            }
        }
        SafeSetColumnLabelWidthAt(p, p2, n);
    }

    /**
     * n is in points. For row labels, 0 hides the label instead of setting a zero size. For column
     * labels the width is set, and data column p2 is resized to n when p is 0 or when the label
     * one layer up is currently narrower than n. No change is fired when no facet level or style
     * is found.
     */
    private void SafeSetColumnLabelWidthAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = null;
        FacetLevelSpecification spec = itemInfoUtils.findFacetLevelSpecByIndex(p, p2, columns);
        if (spec != null) {
            style  = BaseTableProperties.getFirstMajorTicksSpec(spec).getStyle();
        } 
        if (style != null) {
            Length length = new Length(n, UnitType.PT);
            if (!columns) {
                if (0 == n) {
                    style.setVisible(false);
                } else {
                    style.setSize(length);
                }
            } else {
                style.setWidth(length);
                DataCells cells = this.mEditor.getPivotTable().DataCellArray();
                // Data columns are resized only when the data cell array has any columns.
                if (cells.getNumColumns() > 0) {
                    // Example: at p 2 with the layer-1 label 40 points wide, a request for 60
                    // resizes data column p2, while a request for 30 leaves it.
                    if (p >= 1 && ( getColumnLabelWidthAt(p-1, p2) < n)) {
                        cells.reSizeColumn(p2,n);   
                    } else if (p == 0) {
                        cells.reSizeColumn(p2,n);
                    }
                }
            }
            this.mEditor.fireSpecificationChange();
        }
    }

    /**
     * Sets the text color on the style returned by ItemInfoUtils; unlike setBackgroundColorAt, it
     * does not check visibility.
     */
    public void setForegroundColorAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Color color = ItemInfoUtils.convertToColor(n);
        style.setColor(color);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Corner cells change their label specification's style. Other labels get cell-property style
     * entries created as needed, because create is true. n is converted through
     * convertTextAlignment, and hidden labels are left unchanged.
     */
    public void setHAlignAt(int p, int p2, int n) {
        if (getTextHiddenAt(p,p2)) return; // can't set alignment when hidden
        prepare();
        
        StyleSpecification style = null;
        IPvtSelectItem pvtitem = getPvtSelectItem(p,p2, 3);
        if (EditorUtil.isCornerCell(pvtitem)) {
            LabelSpecification label = (LabelSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(pvtitem.getName());
            style = label.getStyle("");
        } else { 
            style = getStyleSpecification(p,p2, true);
        }

        if (null == style) return;
        
        TextAlignmentType type = itemInfoUtils.convertTextAlignment(n);
        style.setTextAlignment(type);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Left padding in points, set without a visibility check or a retried lookup.
     */
    public void setLeftMarginAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Length length = new Length(n, UnitType.PT);
        style.setPaddingLeft(length);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Right padding in points, set in the same way as the other margins.
     */
    public void setRightMarginAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Length length = new Length(n, UnitType.PT);
        style.setPaddingRight(length);
        this.mEditor.fireSpecificationChange();
    }

    public void setRowLabelWidthAt(int p, int p2, int n) {
        setColumnLabelWidthAt(p, p2, n);
    }

    public void setTextColorAt(int p, int p2, int n) {
        setForegroundColorAt(p,p2,n);
    }

    /**
     * The family name is stored as given, without validation here.
     */
    public void setTextFontAt(int p, int p2, String fontName) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        style.setFontFamily(fontName);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * This returns at once when asked to hide a label that is already hidden.
     */
    public void setTextHiddenAt(int p, int p2, boolean hidden) {
        if (hidden && getTextHiddenAt(p,p2)) return; // already hidden
        prepare();
        // A request to show always writes visible true. It falls back to the facet axis style when
        // no cell-property style can be made, for example when the item has no tick labels.
        StyleSpecification style = getStyleSpecification(p,p2, true);
        if (null == style) style = getFacetStyle(p, p2);
        style.setVisible(!hidden);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * n is the font size in points, written without a visibility check.
     */
    public void setTextSizeAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Length length = new Length(n, UnitType.PT);
        style.setFontSize(length);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Uses getTextStyleAt's codes: 1 sets italic, 2 sets bold, 3 sets both, and any other value
     * clears both. Hidden labels are skipped, and the facet axis style is the fallback when no
     * cell-property style can be made.
     */
    public void setTextStyleAt(int p, int p2, int n) {
        if (getTextHiddenAt(p, p2)) return;
        prepare();
        StyleSpecification style = null;
        style = getStyleSpecification(p,p2, true);
        if (null == style) style = getFacetStyle(p,p2);
        style.setFontItalic(n == 3 || n == 1);
        style.setFontBold(n == 3 || n == 2);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Underline is set on the ItemInfoUtils style without a visibility check.
     */
    public void setTextUnderlinedAt(int p, int p2, boolean b) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        style.setFontUnderLine(b);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Top padding in points, set like the other margins.
     */
    public void setTopMarginAt(int p, int p2, int n) {
        prepare();
        StyleSpecification style = itemInfoUtils.getCellPropStyleForFacetLabel(p, p2, columns);
        Length length = new Length(n, UnitType.PT);
        style.setPaddingTop(length);
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Vertical counterpart of setHAlignAt: n goes through convertTextLocation, and hidden labels
     * are skipped.
     */
    public void setVAlignAt(int p, int p2, int n) {
        if (getTextHiddenAt(p,p2)) return; // can't set alignment when hidden
        prepare();
        
        StyleSpecification style = null;
        IPvtSelectItem pvtitem = getPvtSelectItem(p,p2, 3);
        if (EditorUtil.isCornerCell(pvtitem)) {
            LabelSpecification label = (LabelSpecification) this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(pvtitem.getName());
            style = label.getStyle("");
        } else { 
            style = getStyleSpecification(p,p2, true);
        }

        if (null == style) return;
        
        RelativeLocationType type = itemInfoUtils.convertTextLocation(n);
        style.setTextLocationVertical(type);
        
        this.mEditor.fireSpecificationChange();
    }

    /**
     * Renames the label. Hidden labels are left alone, and an empty value becomes a single space.
     * For an axis label, relabel entries whose source equals the current tick text are rewritten;
     * with no relabels, a source variable gets the label value set and a derived one has its
     * constant(...) expression rewritten. For a title label, the first text specification gets the
     * value. Any exception is printed and swallowed, and in that case no change is fired.
     */
    public void setValueAt(int p, int p2, String value) {
        if (getTextHiddenAt(p,p2)) return;
        
        if (value.equals("")) value = " ";
        
        try {
            prepare();
            
            IPvtSelectItem selectItem = getPvtSelectItem(p, p2, 5);
            // The select item can be null after six failed attempts, and then nothing is changed.
            if (null == selectItem) return;

            Specification spec = EditorUtil.getSpecFromItemInfo(selectItem.getItemInfo(), this.mEditor.getPivotTableInfo());

            if (spec instanceof AxisSpecification) {
                VariableSpecification vspec = EditorUtil.getVariableForTheAxis((AxisSpecification)spec);
                if (vspec == null) return;

                String[] tickArray = ((String[]) selectItem.getItemInfo().get(ItemInfo.TICKS_KEY));
                if (tickArray == null || tickArray.length == 0) return;

                String label = tickArray[0];

                if ((vspec instanceof SourceVariableSpecification)) {
                    SourceVariableSpecification sourceVariable = (SourceVariableSpecification) vspec;
                    RelabelSpecification[] resultsRelabel = sourceVariable.findDescendantsOfType(RelabelSpecification.class);
                    if (resultsRelabel != null && resultsRelabel.length > 0) {
                        for(RelabelSpecification labelSpec : resultsRelabel){
                            // Every matching relabel entry is updated, not only the first.
                            if (labelSpec.getFrom() != null && labelSpec.getFrom().equals(label)){
                                labelSpec.setTo(value);
                            }
                        }
                    } else {
                        EditorUtil.setLabelValue(this.mEditor.getPivotTableInfo(), sourceVariable, label, value);
                    }
                } else {
                    if ((vspec instanceof DerivedVariableSpecification)) {
                        DerivedVariableSpecification derivedVariable = (DerivedVariableSpecification) vspec;
                        
                        RelabelSpecification[] relabels = derivedVariable.findDescendantsOfType(RelabelSpecification.class);
                        if (relabels != null && relabels.length > 0) {
                            for(RelabelSpecification labelSpec : relabels){
                                if (labelSpec.getFrom() != null && labelSpec.getFrom().equals(label)){
                                    labelSpec.setTo(value);
                                }
                            }
                        } else {
                            // look for "value"
                            String oldvalue = derivedVariable.getValue();
                            if (oldvalue != null && oldvalue.length() > 0) {
                                // Example: "constant(Total)" with value "Sum" becomes
                                // "constant(Sum)"; values that do not start with constant( are
                                // left unchanged.
                                if (oldvalue.startsWith("constant(")) derivedVariable.setValue("constant(" + value + ")");
                            }
                        }
                    }
                }
            } else { 
                if (spec instanceof LabelSpecification) {
                    LabelSpecification label = (LabelSpecification) spec;
                    // Title labels take the new text in their first text specification; a label
                    // without any is left unchanged.
                    TextSpecification[] texts = label.findDescendantsOfType(TextSpecification.class);
                    if (texts.length > 0) {
                        texts[0].setText(value);
                    }
                } 
            }
            this.mEditor.fireSpecificationChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new facet assignment from the faceting of the first graph specification on each
     * call.
     */
    private FacetDimensionAssignment getAssignment() {
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(this.mEditor.getPivotTableInfo().getVisualizationSpecification());
        return new FacetDimensionAssignment(graph.getFacetingChild());
    }

    /**
     * Counts facets of the given type, using 1-based facet indices from 1 to getFacetCount().
     * Source variables, and derived variables whose value is null or does not start with map,
     * count once each. A map-derived facet counts only if its level and axis exist, its axis style
     * is not explicitly invisible, and at least one relabel maps to a non-empty string.
     */
    private int getFacetCount(FacetDimensionAssignment assignment, FacetType type) {
        int count = 0;
        int max = assignment.getFacetCount();
        for (int k=1; k<=max; k++) {
            FacetType type2 = assignment.facetIndexToFacetType(k);
            if (type2 == type) {
                VariableSpecification spec = assignment.facetIndexToVariable(k); 
                if ((spec instanceof DerivedVariableSpecification)) {
                    DerivedVariableSpecification derivedVariable = (DerivedVariableSpecification) spec;
                    if (derivedVariable.getValue() == null || !derivedVariable.getValue().startsWith("map")){
                        count++;
                    } else {    
                        FacetLevelSpecification facetLevel = EditorUtil.getFacetLevelSpec(this.mEditor.getPivotTableInfo().getVisualizationSpecification(), k);
                        if (facetLevel == null) continue;
                        
                        AxisSpecification[] axisArray = facetLevel.getAxis();
                        if (axisArray == null || axisArray.length == 0) continue;
                        StyleSpecification style = axisArray[0].getStyle("");
                        if (style == null) continue;
                        Boolean visible = style.getVisible();
                        // A null visibility counts as visible here.
                        if (visible != null && visible == Boolean.FALSE) continue;
                        
                        // now search map's for non null/0 length "tos"
                        RelabelSpecification[] labels = derivedVariable.findDescendantsOfType(RelabelSpecification.class);
                        // The loop stops at the first non-empty target, so a map facet adds at
                        // most one to the count.
                        if (labels.length > 0) {
                            for(RelabelSpecification label : labels){
                                if (label.getTo() != null && label.getTo().length() > 0) {
                                    count++;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the style of the axis label, then of the major ticks, or null when neither exists.
     * The facet level must resolve within four attempts.
     */
    private StyleSpecification getFacetStyle(int p, int i) {
        FacetLevelSpecification spec = getFacetLevel(p,i, 3);
        
        AxisSpecification axis = spec.getAxis()[0];
        LabelSpecification label = axis.getLabel();
        if (null != label) return label.getStyle();
        MajorTicksSpecification ticks = axis.getMajorTickChild();
        if (null != ticks) return ticks.getStyle();
        return null;
    }    

    /**
     * Finds the SetStyle entry aimed at major ticks in the label's cell properties and returns its
     * style. With create true, the cell properties, a SetStyle entry aimed at the axis's
     * major-tick child and an empty StyleSpecification are added as needed. With create false, any
     * missing piece yields null.
     */
    private StyleSpecification getStyleSpecification(int layer, int index, boolean create) {
        IPvtSelectItem item = itemInfoUtils.makePvtSelectItemForLabel(layer, index, columns);
        
        SetCellPropertiesSpecification cellSpec = getSetCellPropertySpec(item, create);
        if (null == cellSpec) return null;
        
        SetStyleSpecification styleSpec = null;
        SetStyleSpecification[] styles = cellSpec.findDescendantsOfType(SetStyleSpecification.class);
        for(SetStyleSpecification spec : styles){
            if ((spec.getTarget() instanceof MajorTicksSpecification)) {
                styleSpec = spec;
                break;
            }
        }

        
        // The new entry's target is looked up by the item's name and cast to AxisSpecification, so
        // only axis labels can get a style created here.
        if (create && styleSpec == null) {
            styleSpec = new SetStyleSpecification();
            styleSpec.setTarget(((AxisSpecification)this.mEditor.getPivotTableInfo().getVisualizationSpecification().getSpecification(item.getName())).getMajorTickChild());
            cellSpec.addCellProperty(styleSpec);
        }

        StyleSpecification style = null;
        if (styleSpec != null){
            style = styleSpec.getStyle();
        }
        
        if (create && style == null) {
            style = new StyleSpecification();
            styleSpec.setStyle(style);    
        }

        return style;
    }

    /**
     * Locates the cell properties keyed by the label's first tick text among EditorUtil's label
     * where list, and creates them when asked. Returns null for a null item or an item without
     * ticks, even when create is true.
     */
    private SetCellPropertiesSpecification getSetCellPropertySpec(IPvtSelectItem item, boolean create) {
        if (null == item) return null;
        PTInfo mInfo = this.mEditor.getPivotTableInfo();

        SetCellPropertiesSpecification cellPropSpec = null;
        ArrayList where = EditorUtil.getLabelWhereArray(mInfo);

        String[] tickArray = ((String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY));
        if (tickArray != null && tickArray.length > 0){
            String label = tickArray[0];
        
            cellPropSpec = EditorUtil.findSetCellPropertiesSpecification(item, label, where, mInfo);
            if (create && cellPropSpec == null) {
                cellPropSpec = EditorUtil.createSetCellPropertiesForLabel(item, label, mInfo, true);
            }
        }
        return cellPropSpec;
   }  

    /**
     * Layer count for column labels, or data row count for row labels; called once from the
     * constructor.
     */
    private int getRowNums() {
        FacetDimensionAssignment assignment = getAssignment();
        if (columns) {
        	return getFacetCount(assignment, FacetType.COLUMN);
        } else {
        	return this.itemInfoUtils.getNumRows();
        }
    }

    /**
     * Data column count for column labels, or layer count for row labels; called once from the
     * constructor.
     */
    private int getColumnNums() {
        FacetDimensionAssignment assignment = getAssignment();
        if (columns) {
            return this.itemInfoUtils.getNumColumns();
		} else {
            return getFacetCount(assignment, FacetType.ROW);
		}
    }

}
