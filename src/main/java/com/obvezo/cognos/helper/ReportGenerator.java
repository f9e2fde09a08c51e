/*
 * Builds a report specification as an object tree of schema classes and serializes it to an XML
 * string with the Castor Marshaller. createReportSpecification starts a fresh tree and makes sure
 * it holds one query named Query1, with a selection and a source. It also adds one page named
 * Page1, which optionally holds a list bound to that query. Each ReportSpecItem then becomes
 * either a selection data item or a detail filter. For list reports, every item that names a data
 * item also gets an appended list column. Each such item's storage type is recorded, so selection
 * order, column order and storage-type order all follow the input list. All helpers read the first
 * query and the first page through getQuery and getPage, so they rely on the two makesure methods
 * having run first.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.ReportSpecItem;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.DUN;
import com.obvezo.cognos.schemas.report.DataItem;
import com.obvezo.cognos.schemas.report.DataItemElement;
import com.obvezo.cognos.schemas.report.DataItemHierarchySet;
import com.obvezo.cognos.schemas.report.DataItemLabel;
import com.obvezo.cognos.schemas.report.DataItemLevelSet;
import com.obvezo.cognos.schemas.report.DataItemMeasure;
import com.obvezo.cognos.schemas.report.DataItemMemberProperty;
import com.obvezo.cognos.schemas.report.DataItemValue;
import com.obvezo.cognos.schemas.report.DataSource;
import com.obvezo.cognos.schemas.report.DetailFilter;
import com.obvezo.cognos.schemas.report.DetailFilters;
import com.obvezo.cognos.schemas.report.DmDimension;
import com.obvezo.cognos.schemas.report.DmHierarchy;
import com.obvezo.cognos.schemas.report.DmLevel;
import com.obvezo.cognos.schemas.report.DmMember;
import com.obvezo.cognos.schemas.report.DmMemberProperty;
import com.obvezo.cognos.schemas.report.Expression;
import com.obvezo.cognos.schemas.report.FilterExpression;
import com.obvezo.cognos.schemas.report.HUN;
import com.obvezo.cognos.schemas.report.LUN;
import com.obvezo.cognos.schemas.report.Layout;
import com.obvezo.cognos.schemas.report.LayoutElement;
import com.obvezo.cognos.schemas.report.Layouts;
import com.obvezo.cognos.schemas.report.ListColumn;
import com.obvezo.cognos.schemas.report.ListColumnBody;
import com.obvezo.cognos.schemas.report.ListColumnTitle;
import com.obvezo.cognos.schemas.report.ListColumns;
import com.obvezo.cognos.schemas.report.MPUN;
import com.obvezo.cognos.schemas.report.MUN;
import com.obvezo.cognos.schemas.report.Model;
import com.obvezo.cognos.schemas.report.ModelPath;
import com.obvezo.cognos.schemas.report.Page;
import com.obvezo.cognos.schemas.report.PageBody;
import com.obvezo.cognos.schemas.report.Queries;
import com.obvezo.cognos.schemas.report.QueriesChoice;
import com.obvezo.cognos.schemas.report.QueriesChoiceItem;
import com.obvezo.cognos.schemas.report.Query;
import com.obvezo.cognos.schemas.report.QueryType;
import com.obvezo.cognos.schemas.report.Report;
import com.obvezo.cognos.schemas.report.ReportPages;
import com.obvezo.cognos.schemas.report.ReportPagesChoice;
import com.obvezo.cognos.schemas.report.ReportPagesChoiceItem;
import com.obvezo.cognos.schemas.report.Selection;
import com.obvezo.cognos.schemas.report.Source;
import com.obvezo.cognos.schemas.report.TextItem;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import org.exolab.castor.xml.Marshaller;

/**
 * This class is used to create the report specification xml
 * used in cognos.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Modeler Common\r\n\r\n\u00a9 Copyright IBM Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class ReportGenerator
{
    
    private static final Tracer tracer = Tracer.getTracer(ReportGenerator.class);


    //
    // Members
    //
    private Report _reportSpec = null;
    /**
     * Decides whether a List layout element is created and whether columns are added to it; set on
     * each call before the tree is built.
     */
    private boolean _isListReport = false;
    /**
     * Only a false value is written into the selection; see makesureSelectionExist.
     */
    private boolean _autoSummary = false;
    /**
     * One entry per non-filter input item, in input order; rebuilt by every
     * createReportSpecification call.
     */
    private String[] columnsStorageTypes = null;
    
    /**
     * Name given both to the single query and to the list's refQuery, which is how the list is
     * bound to the query's data items.
     */
    private final String _defaultLayoutListRefQueryName = "Query1";

    public ReportGenerator()
    {
    }

    /**
     * Returns the marshalled XML, or null if any step throws or marshalling fails. Instance state
     * is overwritten on each call, so the returned spec and getColumnStorageTypes describe the
     * same, latest call.
     */
    public String createReportSpecification(String modelpathname,
                    List<ReportSpecItem> reportItems,
                    boolean isListReport, boolean autoSummary)
    {
        final String mthNm = "createReportSpecification";
        try
        {
            tracer.traceInfo("ReportGenerator", mthNm, "Begin");
            tracer.traceDebug("ReportGenerator", mthNm, "path = "+ modelpathname);
            _reportSpec = new Report();

            // The flags must be set before the makesure calls, which read them to decide on the
            // list and on autoSummary.
            _isListReport = isListReport;
            _autoSummary = autoSummary;
            ModelPath path = new ModelPath(modelpathname);
            _reportSpec.setModelPath(path);
            _reportSpec.setReportVariables(null);
            _reportSpec.setExpressionLocale("en-us");
            makesureSelectionExist();
            makesureListColumnsExist();
            
            // Sizes the storage-type array: every item whose type is not detailFilter counts, even
            // one with an unrecognized type. For items [dataItem, detailFilter, dataItemMeasure],
            // nColumn is 2.
            int nColumn = 0;
            for (ReportSpecItem item : reportItems)
            {
                if (!item.itemType.equalsIgnoreCase("detailFilter"))
                {
                    nColumn++;
                }
            }
            int index = 0;
            columnsStorageTypes = new String[nColumn];
            for (ReportSpecItem item : reportItems)
            {
                // addReportQueries returns the data item name, or null for filters and unknown
                // types. An item typed "other" was counted above but gets null here, so a slot at
                // the end of columnsStorageTypes stays null.
                String queryItemName = addReportQueries(item);
                if (queryItemName != null)
                {
                    addLayoutColumn(queryItemName);
                    // The storage type is recorded even for non-list reports, where
                    // addLayoutColumn adds nothing.
                    columnsStorageTypes[index++] = item.att_datetype;
                }
            }
            String spec = getXML(_reportSpec);
            tracer.traceDebug("ReportGenerator", mthNm, "spec = "+ spec);
            return spec;
        }
        catch (Throwable x)
        {
            // Any exception, for instance from an item with a null itemType, ends the build with a
            // null result; columnsStorageTypes may then be partly filled.
            tracer.traceError(x);
            return null;
        }
        finally
        {
            tracer.traceInfo("ReportGenerator", mthNm, "End");
        }
    }

    /**
     * Walks the layout chain from Layouts down to the page contents and creates each missing
     * level; since the spec is new on each call, every level is created here.
     */
    private void makesureListColumnsExist()
    {
        if (_reportSpec.getLayouts() == null)
        {
            _reportSpec.setLayouts(new Layouts());
        }
        if (_reportSpec.getLayouts().getLayout() == null)
        {
            _reportSpec.getLayouts().setLayout(new Layout());
        }
        if (_reportSpec.getLayouts().getLayout().getReportPages() == null)
        {
            _reportSpec.getLayouts().getLayout().setReportPages(new ReportPages());
        }
        if (_reportSpec.getLayouts().getLayout().getReportPages().getReportPagesChoice() == null)
        {
            _reportSpec.getLayouts().getLayout().getReportPages().setReportPagesChoice(new ReportPagesChoice());
        }
        // A fresh ReportPagesChoice has no items, so Page1 is added as item 0, which getPage
        // relies on.
        if (_reportSpec.getLayouts().getLayout().getReportPages().getReportPagesChoice().getReportPagesChoiceItemCount() == 0)
        {
            Page page = new Page();
            page.setName("Page1");
            ReportPagesChoiceItem item = new ReportPagesChoiceItem();
            item.setPage(page);
            _reportSpec.getLayouts().getLayout().getReportPages().getReportPagesChoice().addReportPagesChoiceItem(item);
        }
        Page page = _reportSpec.getLayouts().getLayout().getReportPages().getReportPagesChoice().getReportPagesChoiceItem(0).getPage();
        if (page.getPageBody() == null) {
            page.setPageBody(new PageBody());
        }
        if (page.getPageBody().getContents() == null) {
            page.getPageBody().setContents(new Contents());
        }
        // The List is created only for list reports and only when the contents are empty, so a
        // non-list report keeps empty contents and never gets columns.
        if (page.getPageBody().getContents().getLayoutElement().length == 0 && _isListReport)
        {
            com.obvezo.cognos.schemas.report.List list = new com.obvezo.cognos.schemas.report.List();
            list.setRefQuery(_defaultLayoutListRefQueryName);
            list.setHorizontalPagination(true);
            list.setName("List1");
            list.setListColumns(new ListColumns());
            LayoutElement le = new LayoutElement();
            le.setList(list);
            page.getPageBody().getContents().addLayoutElement(le);
        }
    }

    /**
     * Creates the Queries container with a single query named Query1, plus its selection and a
     * source holding an empty model, so getQuery and the add methods have something to attach to.
     */
    private void makesureSelectionExist()
    {
        if (_reportSpec.getQueries() == null)
        {
            Queries queries = new Queries();
            _reportSpec.setQueries(queries);
            QueriesChoice choice = new QueriesChoice();
            queries.setQueriesChoice(choice);
        }
        if (_reportSpec.getQueries().getQueriesChoice().getQueriesChoiceItemCount() == 0)
        {
            Query q = new Query();
            q.setName(_defaultLayoutListRefQueryName);
            QueriesChoiceItem item = new QueriesChoiceItem();
            item.setQuery(q);
            _reportSpec.getQueries().getQueriesChoice().addQueriesChoiceItem(item);
        }
        QueryType query = getQuery();
        if (query.getSelection() == null)
        {
            query.setSelection(new Selection());
            // autoSummary is written only when false; when true, the selection keeps its own
            // default.
            if (!_autoSummary)
            {
                query.getSelection().setAutoSummary(_autoSummary);
            }
        }

        if (query.getSource() == null)
        {
            query.setSource(new Source());
            query.getSource().setModel(new Model());
        }
    }

    /**
     * Called only when a filter item arrives, so a spec without filters never gets a DetailFilters
     * object.
     */
    private void makesureDetailFiltersExist()
    {
        QueryType query = getQuery();
        if (query.getDetailFilters() == null)
        {
            query.setDetailFilters(new DetailFilters());
        }
    }

    /**
     * Dispatches on itemType case-insensitively, so "DataItem" and "dataitem" both reach
     * addDataItem. The returned name is the one the layout column will reference; detail filters
     * and unrecognized types return null and produce no column.
     */
    private String addReportQueries(ReportSpecItem obj)
    {
        if (obj.itemType.equalsIgnoreCase("dataItemHierarchySet"))  //$NON-NLS-1$
        {
            addDataItemHierarchySet(obj);
            return obj.att_hierarchyName;
        }
        else if (obj.itemType.equalsIgnoreCase("dataItemLevelSet"))  //$NON-NLS-1$
        {
            addDataItemLevelSet(obj);
            return obj.att_levelName;
        }
        else if (obj.itemType.equalsIgnoreCase("dataItemMeasure"))  //$NON-NLS-1$
        {
            addDataItemMeasure(obj);
            return obj.att_measureName;
        }
        else if (obj.itemType.equalsIgnoreCase("dataItemMemberProperty"))  //$NON-NLS-1$
        {
            addDataItemMemberProperty(obj);
            return obj.att_queryItemName;
        }
        else if (obj.itemType.equalsIgnoreCase("dataItem"))  //$NON-NLS-1$
        {
            addDataItem(obj);
            return obj.att_queryItemName;
        }
        else if (obj.itemType.equalsIgnoreCase("detailFilter"))  //$NON-NLS-1$
        {
            addDetailFilter(obj);
        }
        return null;
    }

    /**
     * The hierarchy name is used as the data item name and as the caption of both the hierarchy
     * and the dimension, while their unique names come from att_HUN and att_DUN.
     */
    private void addDataItemHierarchySet(ReportSpecItem obj)
    {
        Selection sel = getQuery().getSelection();
        DataItemHierarchySet dataItemHierarchySet = new DataItemHierarchySet();
        dataItemHierarchySet.setName(obj.att_hierarchyName);
        dataItemHierarchySet.setRootMembersOnly(false);

        DmHierarchy dmhie = new DmHierarchy();
        dmhie.setHUN(new HUN(obj.att_HUN));
        dmhie.setItemCaption(obj.att_hierarchyName);
        dataItemHierarchySet.setDmHierarchy(dmhie);

        DmDimension dmdim = new DmDimension();
        dmdim.setDUN(new DUN(obj.att_DUN));
        dmdim.setItemCaption(obj.att_hierarchyName);
        dataItemHierarchySet.setDmDimension(dmdim);

        DataItemElement ele = new DataItemElement();
        ele.setDataItemHierarchySet(dataItemHierarchySet);
        sel.addDataItemElement(ele);
    }

    /**
     * A level set carries level, dimension and hierarchy references, each built by the shared
     * helpers below.
     */
    private void addDataItemLevelSet(ReportSpecItem obj)
    {
        Selection sel = getQuery().getSelection();
        DataItemLevelSet dataItemLevelSet = new DataItemLevelSet();
        dataItemLevelSet.setName(obj.att_levelName);

        addDmLevel(dataItemLevelSet, obj);

        addDmDimension(dataItemLevelSet, obj);

        addDmHierary(dataItemLevelSet, obj);

        DataItemElement ele = new DataItemElement();
        ele.setDataItemLevelSet(dataItemLevelSet);
        sel.addDataItemElement(ele);
    }

    private void addDmLevel(Object obj, ReportSpecItem reportObj)
    {
        DmLevel dmlvl = new DmLevel();
        dmlvl.setLUN(new LUN(reportObj.att_LUN));
        dmlvl.setItemCaption(reportObj.att_levelName);
        // The shared Dm helpers take Object and attach the new element only to the types they test
        // for; for any other type the built element is discarded without error.
        if (obj instanceof DataItemLevelSet)
        {
            ((DataItemLevelSet) obj).setDmLevel(dmlvl);
        }
        else if (obj instanceof DataItemMemberProperty)
        {
            ((DataItemMemberProperty) obj).setDmLevel(dmlvl);
        }
    }

    private void addDmDimension(Object obj, ReportSpecItem reportObj)
    {
        DmDimension dmdim = new DmDimension();
        dmdim.setDUN(new DUN(reportObj.att_DUN));
        // The dimension caption comes from att_dimensionName here, whereas addDataItemHierarchySet
        // captions its dimension with the hierarchy name.
        dmdim.setItemCaption(reportObj.att_dimensionName);
        if (obj instanceof DataItemLevelSet)
        {
            ((DataItemLevelSet) obj).setDmDimension(dmdim);
        }
        else if (obj instanceof DataItemMeasure)
        {
            ((DataItemMeasure) obj).setDmDimension(dmdim);
        }
        else if (obj instanceof DataItemMemberProperty)
        {
            ((DataItemMemberProperty) obj).setDmDimension(dmdim);
        }
    }

    private void addDmHierary(Object obj, ReportSpecItem reportObj)
    {
        DmHierarchy dmhie = new DmHierarchy();
        dmhie.setHUN(new HUN(reportObj.att_HUN));
        dmhie.setItemCaption(reportObj.att_hierarchyName);
        if (obj instanceof DataItemLevelSet)
        {
            ((DataItemLevelSet) obj).setDmHierarchy(dmhie);
        }
        else if (obj instanceof DataItemMemberProperty)
        {
            ((DataItemMemberProperty) obj).setDmHierarchy(dmhie);
        }
    }

    private void addDmMember(Object obj, ReportSpecItem reportObj)
    {
        DmMember dmmbr = new DmMember();
        dmmbr.setMUN(new MUN(reportObj.att_MUN));
        // The measure name serves as the member caption; only a DataItemMeasure receives the
        // member.
        dmmbr.setItemCaption(reportObj.att_measureName);
        if (obj instanceof DataItemMeasure)
        {
            ((DataItemMeasure) obj).setDmMember(dmmbr);
        }
    }

    private void addDmMemberProperty(Object obj, ReportSpecItem reportObj)
    {
        DmMemberProperty dmmp = new DmMemberProperty();
        // The property's unique name is att_queryItemfullname and its caption is
        // att_queryItemName, the same fields addDataItem uses for its expression and name.
        dmmp.setMPUN(new MPUN(reportObj.att_queryItemfullname));
        dmmp.setItemCaption(reportObj.att_queryItemName);
        if (obj instanceof DataItemMemberProperty)
        {
            ((DataItemMemberProperty) obj).setDmMemberProperty(dmmp);
        }
    }

    /**
     * A measure gets only a member and a dimension reference, with no level or hierarchy.
     */
    private void addDataItemMeasure(ReportSpecItem reportObj)
    {
        // add a new DataItemMeasure element under selection

        Selection sel = getQuery().getSelection();
        DataItemMeasure dataItemMeasure = new DataItemMeasure();
        dataItemMeasure.setName(reportObj.att_measureName);

        addDmMember(dataItemMeasure, reportObj);

        addDmDimension(dataItemMeasure, reportObj);
        DataItemElement ele = new DataItemElement();
        ele.setDataItemMeasure(dataItemMeasure);
        sel.addDataItemElement(ele);
    }

    /**
     * A member property gets all four references: property, dimension, hierarchy and level, each
     * filled from the item's matching att_ fields.
     */
    private void addDataItemMemberProperty(ReportSpecItem reportObj)
    {
        // add a new DataItemMemberProperty element under selection

        Selection sel = getQuery().getSelection();
        DataItemMemberProperty dataItemMemberProperty = new DataItemMemberProperty();
        dataItemMemberProperty.setName(reportObj.att_queryItemName);

        addDmMemberProperty(dataItemMemberProperty, reportObj);

        addDmDimension(dataItemMemberProperty, reportObj);

        addDmHierary(dataItemMemberProperty, reportObj);

        addDmLevel(dataItemMemberProperty, reportObj);

        DataItemElement ele = new DataItemElement();
        ele.setDataItemMemberProperty(dataItemMemberProperty);
        sel.addDataItemElement(ele);
    }

    private void addDataItem(ReportSpecItem reportObj)
    {
        // add a new DataItem element under selection

        Selection sel = getQuery().getSelection();
        DataItem dataItem = new DataItem();

        // A plain data item is defined only by an expression taken from the item's full name, and
        // it is named by att_queryItemName, which becomes the column reference.
        dataItem.setExpression(new Expression(reportObj.att_queryItemfullname));
        dataItem.setName(reportObj.att_queryItemName);
        dataItem.setAggregate(dataItem.getAggregate());
        dataItem.setRollupAggregate(dataItem.getRollupAggregate());
        DataItemElement ele = new DataItemElement();
        ele.setDataItem(dataItem);
        sel.addDataItemElement(ele);
    }

    /**
     * Always the first query choice item; makesureSelectionExist must have created it, otherwise
     * this throws.
     */
    private QueryType getQuery()
    {
        return _reportSpec.getQueries().getQueriesChoice().getQueriesChoiceItem(0).getQuery();
    }

    /**
     * Each filter item becomes its own DetailFilter, appended in input order.
     */
    private void addDetailFilter(ReportSpecItem reportObj)
    {
        makesureDetailFiltersExist();
        DetailFilters dfl = getQuery().getDetailFilters();
        DetailFilter df = new DetailFilter();
        df.setFilterExpression(new FilterExpression(reportObj.att_filterExpression));
        dfl.addDetailFilter(df);
    }

    /**
     * Returns the page at choice index 0, the one makesureListColumnsExist created.
     */
    private Page getPage()
    {
        return _reportSpec.getLayouts().getLayout().getReportPages().getReportPagesChoice().getReportPagesChoiceItem(0).getPage();
    }

    /**
     * Adds nothing for a null or empty name or for a non-list report. The title cell's label and
     * the body cell's value both refer to the same data item name, and the column is appended, so
     * columns keep item order.
     */
    private void addLayoutColumn(String DataItemLabelName)
    {
        // add a ListColumn under the listColumns of list1
        // <ListColumn>
        //   <listColumnTitle>
        //     <contents>
        //       <textItem>
        //         <dataSource>
        //           <dataItemLabel />
        //         </dataSource>
        //       </textItem>
        //     </contents>
        //   </listColumnTitle>
        //   <listColumnBody>
        //     <contents>
        //       <textItem>
        //         <dataSource>
        //           <dataItemValue />
        //         </dataSource>
        //       </textItem>
        //     </contents>
        //   </listColumnBody>
        // </ListColumn>

        if (DataItemLabelName == null || DataItemLabelName.length() == 0 || !_isListReport)
        {
            return;
        }
        // The first layout element of the page body is taken to be the list. A non-list report
        // has no list, so it gets no layout column and returns above.
        com.obvezo.cognos.schemas.report.List list1 = getPage().getPageBody().getContents().getLayoutElement()[0].getList();
        ListColumn lc = new ListColumn();
        lc.setListColumnTitle(new ListColumnTitle());
        ListColumnTitle lct = lc.getListColumnTitle();
        lct.setContents(new Contents());
        TextItem dlItem = new TextItem();
        dlItem.setDataSource(new DataSource());
        dlItem.getDataSource().setDataItemLabel(new DataItemLabel());
        dlItem.getDataSource().getDataItemLabel().setRefDataItem(DataItemLabelName);
        LayoutElement ele = new LayoutElement();
        ele.setTextItem(dlItem);
        lct.getContents().addLayoutElement(ele);

        lc.setListColumnBody(new ListColumnBody());
        ListColumnBody lcb = lc.getListColumnBody();
        lcb.setContents(new Contents());
        TextItem dvItem = new TextItem();
        dvItem.setDataSource(new DataSource());
        dvItem.getDataSource().setDataItemValue(new DataItemValue());
        dvItem.getDataSource().getDataItemValue().setRefDataItem(DataItemLabelName);
        ele = new LayoutElement();
        ele.setTextItem(dvItem);
        lcb.getContents().addLayoutElement(ele);

        list1.getListColumns().addListColumn(lc);
    }

    /**
     * Marshals any Report to XML through an OutputStreamWriter over a byte buffer, both using the
     * platform default charset, and returns null if marshalling throws.
     */
    public String getXML(Report s)
    {
        final String mthNm = "getXML";
        String xml = null;
        try
        {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Marshaller m = new Marshaller(new OutputStreamWriter(os));
            m.marshal(s);
            xml = os.toString();
        }
        catch (Exception ex)
        {
            xml = null;
            tracer.traceError("ReportGenerator", mthNm, ex);
        }
        return xml;
    }
    
    /**
     * Get column storage types.
     */
    public String[] getColumnStorageTypes() {
        // Returns the field itself, not a copy. It is null before the first call, and after a
        // failed call it can hold the partly filled array from that call.
        return columnsStorageTypes;
    }
}
