/*
 * Builds a zip file for one selected chart viewer item and fills it through one of the excel2007
 * element writers. getGraphicInfo gathers the chart's axis values, labels, Excel formats,
 * statistics, fit-line types and error-bar lengths into a GraphicInfo. It uses a legend-split
 * variant when the chart type has a color split, and reshapes the flat row lists into one series
 * per split value for some of those types. getMGOWriterForChartType picks the writer class from
 * the chart type, and writeMGOToTempFile runs the whole chain against a fresh temp file. The
 * static predicates let callers check a selection before export, and the format helpers turn each
 * axis column's format specification into an Excel format string.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.excel2007.BaseMGOElementWriter;
import com.qualara.officeopenxml.excel2007.ClusterMGOWriter;
import com.qualara.officeopenxml.excel2007.ClusterWithErrorBarsMGOWriter;
import com.qualara.officeopenxml.excel2007.ClusteredBoxplotMGOWriter;
import com.qualara.officeopenxml.excel2007.ErrorBarClusteredMGOWriter;
import com.qualara.officeopenxml.excel2007.GroupedScatterMGOWriter;
import com.qualara.officeopenxml.excel2007.GroupedScatterWithFitLinesMGOWriter;
import com.qualara.officeopenxml.excel2007.HistogramMGOWriter;
import com.qualara.officeopenxml.excel2007.MultiBarLine;
import com.qualara.officeopenxml.excel2007.MultiLineWithErrorBarsMGOWriter;
import com.qualara.officeopenxml.excel2007.PieChartMGOWriter;
import com.qualara.officeopenxml.excel2007.SimpleBarLine;
import com.qualara.officeopenxml.excel2007.SimpleBoxplotMGOWriter;
import com.qualara.officeopenxml.excel2007.SimpleErrorBar;
import com.qualara.officeopenxml.excel2007.SimpleScatterMGOWriter;
import com.qualara.officeopenxml.excel2007.StackedMGOWriter;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.format.DateTimeType;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.MdyOrderType;
import com.qualara.vis.specification.format.MonthRepresentationType;
import com.qualara.vis.specification.format.ScientificType;
import com.qualara.vis.specification.statistic.SmoothMethodType;
import com.qualara.vis.specification.statistic.SmoothStatisticSpecification;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipException;

import org.apache.poi.ss.usermodel.DateUtil;

/**
 * All methods here are static and lean on the inherited ChartViewerItemHelper helpers (chart type,
 * role values, labels, category lists, vis spec lookup). The only shared state is the two static
 * resource strings, which are read once when the class loads.
 */
public class MGOHelper extends ChartViewerItemHelper {
    /**
     * Localized currency marker. getNumberFormatFromSpec compares a spec's prefix to it, ignoring
     * case, to detect currency. It is also written, wrapped in double quotes, at the front of the
     * resulting Excel format.
     */
    private static String sCurrencyDolor = UIToolResUtil.getString("CellFormatCurrencyDolor");
    /**
     * Localized percent marker. It is compared to a spec's suffix to detect percent formats and is
     * appended verbatim at the end of the number format.
     */
    private static String sCellFormatPercent  = UIToolResUtil.getString("CellFormatPercent");
    /**
     * Emitted as the whole date format string, instead of an Excel pattern, when the spec shows
     * only the day of the week, so whatever reads the format has to treat it as a token.
     */
    public static final String DAY_OF_WEEK = "DAY_OF_WEEK";
    /**
     * Emitted as the whole date format string when the spec shows the month without the year.
     */
    public static final String MONTH_LONG = "MONTH_LONG";
    /**
     * Selects which field XYZValues.getValue returns when getValues builds one aligned series.
     */
    private enum ValueType{VALUES,LOW_ERROR,HIGH_ERROR};
    /**
     * One row of a split chart, kept together so values can be looked up by x: x category, split
     * key (y), data value (z) and the error-bar lengths at the same row index.
     */
    private static class XYZValues{
        String xValue;
        String yValue;
        String zValue;
        String lowErrorValue;
        String highErrorValue;
        
        public XYZValues(String x, String y, String z, String lowErrorValue,String highErrorValue) {
            xValue = x;
            yValue = y;
            zValue = z;
            this.lowErrorValue = lowErrorValue;
            this.highErrorValue = highErrorValue;
        }
        
        /**
         * VALUES yields the z data value, LOW_ERROR and HIGH_ERROR the matching error length. The
         * first test sits outside the else-if chain, but the enum values exclude each other, so at
         * most one assignment happens.
         */
        private String getValue(ValueType valueType){
            String value=null;
            if (valueType == ValueType.VALUES){
                value = getzValue();
            }
            if (valueType == ValueType.LOW_ERROR){
                value = getLowErrorValue();
            }else if (valueType == ValueType.HIGH_ERROR){
                value = getHighErrorValue();
            }
            return  value; 
        }
        public String getxValue() {
            return xValue;
        }
        public String getyValue() {
            return yValue;
        }
        public String getzValue() {
            return zValue;
        }
        
        public String getLowErrorValue(){
            return lowErrorValue;
        }
        
        public String getHighErrorValue(){
            return highErrorValue;
        }
    }
    
    /**
     * True only for a ChartViewerItem whose chart type is one of the sixteen listed. Each of those
     * has a case in convertToMGOChartType and a branch in getMGOWriterForChartType. Any other
     * item, or an unlisted type, gives false.
     */
    public static boolean isMGOSupporedForGraphType(ViewerItem viewerItem){
        boolean doExport=false;
        if(viewerItem instanceof ChartViewerItem){
            ChartType type = getGraphicChartType(viewerItem);
            if (type!=null && type == ChartType.SimpleBar
                    || type == ChartType.ClusteredBar
                    || type == ChartType.StackedBar
                    || type == ChartType.SimpleLine
                    || type == ChartType.MultipleLine
                    || type == ChartType.PieChart
                    || type == ChartType.SimpleScatter
                    ||  type == ChartType.SimpleScatterWithFitLine
                    || type == ChartType.GroupedScatter
                    || type == ChartType.GroupedScatterWithFitLine
                    || type == ChartType.SimpleHistogram
                    || type == ChartType.SimpleBoxplot
                    || type == ChartType.ClusteredBoxplot
                    || type == ChartType.SimpleErrorBar
                    || type == ChartType.ClusteredErrorBar
                    ||type == ChartType.OneDBoxplot
            ){
                doExport = true;
            }
        }    
        return doExport;
    }
    
    /**
     * True for the histogram and the three boxplot types, a subset of the types accepted by
     * isMGOSupporedForGraphType. Anything that is not a ChartViewerItem gives false.
     */
    public static boolean mgoSelectionNeedsOffice16(ViewerItem viewerItem){
        boolean needsOffice16 = false;
        if(viewerItem instanceof ChartViewerItem){
            ChartType type = getGraphicChartType(viewerItem);
            if (type!=null && type == ChartType.SimpleHistogram
                    || type == ChartType.SimpleBoxplot
                    || type == ChartType.ClusteredBoxplot
                    ||type == ChartType.OneDBoxplot
            ){
                needsOffice16 = true;
            }
        }    
        return needsOffice16;
    }
    
    /**
     * Requires exactly one selected item. An empty or multiple selection returns false even if
     * every selected item is a supported chart.
     */
    public static boolean canDoMGOForSelection(IHierarchyViewerDocument viewerDoc){
        boolean doMGOExport=false;
        ViewerItem[] items = viewerDoc.getSelectedItems(true);
        if (items.length==1 && isMGOSupporedForGraphType(items[0])){
            doMGOExport = true;
        }
    
        return doMGOExport;
    }
    
    /**
     * Same single-selection rule as canDoMGOForSelection, applied to the item-level check above.
     */
    public static boolean mgoSelectionNeedsOffice16(IHierarchyViewerDocument viewerDoc){
        boolean needsMGO16=false;
        ViewerItem[] items = viewerDoc.getSelectedItems(true);
        if (items.length==1 && mgoSelectionNeedsOffice16(items[0])){
            needsMGO16 = true;
        }
    
        return needsMGO16;
    }
    
    /**
     * Creates the zip in the temp directory from the preferences manager. deleteOnExit removes it
     * only when the JVM exits normally, so callers can keep using the file until then.
     */
    private static File createMGOTempFile() throws IOException{
        String sTmpPath = PrefsMgr.getPrefsMgr().getTempPath();
        File mgoFile = PASWFileUtil.createTempFile("mgo_clipboard", ".zip",new File(sTmpPath));
        mgoFile.deleteOnExit();
        return mgoFile;
    }
    
    /**
     * Dispatches on the chart type stored in graphicInfo. It casts to SimpleNoLegendGraphicInfo or
     * LegendSplitGraphicInfo, matching the subclass getGraphicInfo creates through
     * doesChartHaveColorSplit. For example, ClusteredBar is a split type, gets a
     * LegendSplitGraphicInfo and is cast to it here. Returns null when the chart type is null, is
     * Other or matches no branch, or when a writer constructor throws.
     */
    public static BaseMGOElementWriter getMGOWriterForChartType(File mgoFile,BaseMGOElementWriter.GraphicInfo graphicInfo ){
        BaseMGOElementWriter mgoWriter = null;
        try{
            if (graphicInfo.getChartType()!=null){
                BaseMGOElementWriter.ChartType chartType =  graphicInfo.getChartType();
                // Bar and line charts without a legend share one writer class.
                if (chartType == BaseMGOElementWriter.ChartType.SimpleBar || chartType == BaseMGOElementWriter.ChartType.SimpleLine){
                    mgoWriter  = new SimpleBarLine(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);
                    
                }else if (chartType == BaseMGOElementWriter.ChartType.SimpleErrorBar){
                    mgoWriter = new SimpleErrorBar(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);
                }else if (chartType == BaseMGOElementWriter.ChartType.ClusteredErrorBar){
                    mgoWriter  = new ErrorBarClusteredMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);
                }else if (chartType == BaseMGOElementWriter.ChartType.PieChart ){
                    mgoWriter = new PieChartMGOWriter(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);     
                }else if (chartType == BaseMGOElementWriter.ChartType.SimpleHistogram ){
                    mgoWriter = new HistogramMGOWriter(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);                    
                }else if ( chartType == BaseMGOElementWriter.ChartType.SimpleScatter
                        || chartType == BaseMGOElementWriter.ChartType.SimpleScatterWithFitLine ){
                    mgoWriter  = new SimpleScatterMGOWriter(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);
                }else if (chartType == BaseMGOElementWriter.ChartType.GroupedScatter ){
                    mgoWriter  = new GroupedScatterMGOWriter(mgoFile,(BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);
                }else if (chartType == BaseMGOElementWriter.ChartType.GroupedScatterWithFitLine ){
                    mgoWriter  = new GroupedScatterWithFitLinesMGOWriter(mgoFile,(BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);
                }else if (chartType == BaseMGOElementWriter.ChartType.SimpleBoxplot||chartType==BaseMGOElementWriter.ChartType.OneDBoxplot){
                    // The same writer serves both boxplot kinds; the boolean is true only for
                    // OneDBoxplot.
                    mgoWriter = new SimpleBoxplotMGOWriter(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo,chartType==BaseMGOElementWriter.ChartType.OneDBoxplot);
                }else if (chartType == BaseMGOElementWriter.ChartType.SimpleHistogram ){
                    mgoWriter = new HistogramMGOWriter(mgoFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo);                    
                }else if ( chartType == BaseMGOElementWriter.ChartType.MultipleLine ){
                    // MultipleLine and ClusteredBar choose the error-bar writer variant from
                    // hasErrorBars, which getGraphicInfo sets from isErrorBarChart before the
                    // writer is chosen.
                    if (!graphicInfo.hasErrorBars()){
                        mgoWriter  = new MultiBarLine(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);
                    }else{
                        mgoWriter  = new MultiLineWithErrorBarsMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);                       
                    }
                }else if ( chartType == BaseMGOElementWriter.ChartType.StackedBar ){
                    mgoWriter  = new StackedMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);                    
                }else if ( chartType == BaseMGOElementWriter.ChartType.ClusteredBar ){
                    if (!graphicInfo.hasErrorBars()){
                        mgoWriter  = new ClusterMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);                        
                    }else{
                        mgoWriter  = new ClusterWithErrorBarsMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);                        
                    }
                }else if (chartType == BaseMGOElementWriter.ChartType.ClusteredBoxplot) {
                    mgoWriter  = new ClusteredBoxplotMGOWriter(mgoFile, (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo);
                }
            }
        }catch (ZipException e) {
            e.printStackTrace();
        } catch (TemplateEntryException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mgoWriter;
    }
    
    /**
     * The file is created first because every writer constructor takes it. writeMGOFile then fills
     * it, and exceptions from writing propagate to the caller.
     */
    public static File writeMGOToTempFile(ViewerItem viewerItem)throws Exception {
        File mgoFile = createMGOTempFile();
        BaseMGOElementWriter mgoWriter = getMGOWriterForChartType(mgoFile,getGraphicInfo(viewerItem));
        mgoWriter.writeMGOFile();
        return mgoFile;
    }
    
    /**
     * Convenience overload that always passes doNulls as true.
     */
    public static BaseMGOElementWriter.AxisInfo getAxisInfo( ViewerItem viewerItem,ChartType type, String dataRole){
        return getAxisInfo(viewerItem, type, dataRole,true);
    }
    
    /**
     * Combines four lookups on the same role: values, IDs, label map and category order from
     * getAxisValues, the Excel format converted to the writer's type, the axis label and the
     * categorical flag. Returns null when getAxisValues returns null, so callers receiving an
     * optional role must allow for null.
     */
    public static BaseMGOElementWriter.AxisInfo getAxisInfo(ViewerItem viewerItem,ChartType type, String dataRole,boolean doNulls){
        RoleInfo roleInfo = getAxisValues(viewerItem, type, dataRole,doNulls);
        ExcelFormatInfo axisFormat = getFormatForAxis(viewerItem, type, dataRole);
        String axisLabel = getAxisLabel(viewerItem,dataRole);
        
       boolean isAxisCategorical = isAxisCategorical(viewerItem, dataRole);
       
       return roleInfo!=null ? new BaseMGOElementWriter.AxisInfo(axisLabel,roleInfo.getValues(),roleInfo.getID(), roleInfo.getIdToLabelMap(),roleInfo.getCategoryOrder(),convertToMGOExcelFormatInfo(axisFormat),isAxisCategorical) : null;
    }
    
    /**
     * Returns null for anything that is not a ChartViewerItem. Otherwise it fills the GraphicInfo
     * in a fixed order: chart type, axis infos, legend and fit lines, date conversion, statistics,
     * category order, title, error-bar flag, and finally the error-bar lists and per-split
     * reshaping that depend on that flag.
     */
    public static BaseMGOElementWriter.GraphicInfo getGraphicInfo(ViewerItem viewerItem) {
        BaseMGOElementWriter.GraphicInfo graphicInfo = null;
        if (viewerItem instanceof ChartViewerItem){           
            ChartType type = getGraphicChartType(viewerItem);
            // Only the Y-axis lookup passes this explicitly; the X and Z lookups take the overload
            // default, which is also true.
            boolean doNullValues=true;
            boolean doesChartHaveColorSplit = doesChartHaveColorSplit(type);
            
             if (doesChartHaveColorSplit){
                graphicInfo = new BaseMGOElementWriter.LegendSplitGraphicInfo();
            }else{
                graphicInfo = new BaseMGOElementWriter.SimpleNoLegendGraphicInfo();
            }
           if (graphicInfo == null){
                System.out.println("NULL GraphicInfo : Define in MGOHelper.getGraphicInfo(ViewerItem viewerItem)");
            }else{
                // Maps the viewer's ChartType enum to the writer's enum; types without a case
                // become Other.
                graphicInfo.setChartType(convertToMGOChartType(getGraphicChartType(viewerItem)));
                // with a color split the split role goes to Y and the data role to Z
                BaseMGOElementWriter.AxisInfo varXInfo = getAxisInfo(viewerItem, type, "x");
                BaseMGOElementWriter.AxisInfo varYInfo = getAxisInfo(viewerItem, type, doesChartHaveColorSplit ? "split" : "y",doNullValues);
                // Z takes whichever of "y" and "split" is not used for Y.
                BaseMGOElementWriter.AxisInfo varZInfo = getAxisInfo(viewerItem, type, doesChartHaveColorSplit ?  "y" : "split");
                graphicInfo.setVarXInfo(varXInfo);
                graphicInfo.setVarYInfo(varYInfo);
                graphicInfo.setVarZInfo(varZInfo);
                if (doesChartHaveColorSplit){
                    graphicInfo.setLegendLabel(getLegendLabel(viewerItem));
                }
                if (type == ChartType.SimpleScatterWithFitLine || type == ChartType.GroupedScatterWithFitLine){
                    graphicInfo.setScatterFitlineType(convertToMGOScatterFitLineTypes(getFitlineMethodTypes(viewerItem)));
                }
                // Runs before statistics and the category-order reset, so date x values are
                // already Excel serial numbers by the time those steps read them.
                convertDateTimeToExcelFormat(varXInfo);
                // For a split chart the data values live in Z and the split keys in Y, which serve
                // as the color list. A simple chart passes its Y data and no sub-category.
                applyStatsToData(viewerItem, (graphicInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo ? varZInfo : varYInfo), (graphicInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo ? varYInfo : null) );
                // For a non-categorical x axis the category order is reset to follow the x axis.
                if (!varXInfo.isCategorical()){
                    varXInfo.setCategoryOrderToXAxisOrder();
                }
                graphicInfo.setTitleLabel(getGraphicTitleLabel(viewerItem));
                // Must be set before the branches below and before getMGOWriterForChartType reads
                // hasErrorBars.
                graphicInfo.setHasErrorBars(isErrorBarChart(viewerItem));
                if (graphicInfo instanceof BaseMGOElementWriter.SimpleNoLegendGraphicInfo){
                    BaseMGOElementWriter.SimpleNoLegendGraphicInfo simpleInfo = (BaseMGOElementWriter.SimpleNoLegendGraphicInfo) graphicInfo;
                    // Lengths are computed from the Y values and the "yLOW" role as y minus low.
                    // For example, y "10" and low "7" give "3.0". The same list goes to both the
                    // low and the high setters, so each bar extends the same length on both sides.
                    if (graphicInfo.hasErrorBars()){
                        ArrayList<String> yValues = graphicInfo.getVarY(true);
                        RoleInfo lowErrorBarRoleInfo = getAxisValues(viewerItem,type, "yLOW");
                        ArrayList<String> errorBarValues = convertToMGOErrorBarValues(yValues, lowErrorBarRoleInfo.getValues(),true);
                        simpleInfo.setLowErrorBar(errorBarValues);
                        simpleInfo.setHighErrorBars(errorBarValues);
                    }
                }else if (graphicInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo){
                    if (graphicInfo.hasErrorBars()){
                        ArrayList<String> yValues = graphicInfo.getVarZ(true);
                        // For split charts the data is in Z, and the "yLOW" role is fetched with
                        // doNulls false.
                        RoleInfo lowErrorBarRoleInfo = getAxisValues(viewerItem,type, "yLOW",false);
                        ArrayList<String> errorBarValues = convertToMGOErrorBarValues(yValues, lowErrorBarRoleInfo.getValues(),true);
                        ((BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo).setMasterLowErrorBarList(errorBarValues);
                        ((BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo).setMasterHighErrorBarsList(errorBarValues);
                    }
                    // For StackedBar, MultipleLine, ClusteredBar and ClusteredErrorBar, the flat
                    // rows are regrouped into one series per split value. ClusteredBoxplot and the
                    // grouped scatters keep their flat lists and only take the Z label as the
                    // Y-axis label.
                    if (type != ChartType.ClusteredBoxplot && type != ChartType.GroupedScatter && type != ChartType.GroupedScatterWithFitLine){
                        BaseMGOElementWriter.LegendSplitGraphicInfo splitGraphicInfo = (BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo;
                        
                        // Every split type that reaches this line is in the doNullValues list, so
                        // the series are aligned to the full distinct x list, with nulls where a
                        // split value has no row.
                        boolean addNulls = doNullValues(type);
                        convertToMultiElementInfo(viewerItem, splitGraphicInfo, addNulls);
                    }else{
                        ((BaseMGOElementWriter.LegendSplitGraphicInfo) graphicInfo).setYAxisLabel(graphicInfo.getZAxisLabel());
                    }
                }
            }
        }
        return graphicInfo;
    }
    
    /**
     * Chooses between aligned series, padded with nulls, and plain filtered lists in
     * convertToMultiElementInfo.
     */
    private static boolean doNullValues(ChartType type){
        return (type == ChartType.StackedBar || type == ChartType.MultipleLine || type == ChartType.StackedBar || type == ChartType.ClusteredBar || type == ChartType.ClusteredErrorBar);
    }
    
    /**
     * Does nothing unless the Y axis is a statistic. In that case the raw values, plus the color
     * values and color order when a sub-category exists, go to performStatsOnDataAxis. The main
     * axis values are replaced only when it returns a non-null list.
     */
    private static void applyStatsToData(ViewerItem viewerItem,BaseMGOElementWriter.AxisInfo mainAxisInfo,BaseMGOElementWriter.AxisInfo subCategoryInfo){
        boolean yAxisStats = ChartViewerItemHelper.isYAxisStatistic(viewerItem);
        if (yAxisStats){
            ArrayList<String> colorList = subCategoryInfo!=null ? subCategoryInfo.getRoleValues(false) : null;
            ArrayList<String> colorCategoryList = subCategoryInfo!=null ? subCategoryInfo.getCategoryOrder(false)  : null;
            ArrayList<String> statValues  = ChartViewerItemHelper.performStatsOnDataAxis(viewerItem,mainAxisInfo.getRoleValues(false),colorList,colorCategoryList);
            if (statValues!=null){
                mainAxisInfo.modifyValues(statValues);
            }
        }
    }
    
    /**
     * Only Date, DateTime and Time axes are changed. Each value is parsed by convertToDate and
     * turned into an Excel serial number with POI's DateUtil, where false selects the 1900 date
     * system rather than 1904. The result is stored as its string form, after which the category
     * order is reset to follow the new x values.
     */
    private static void convertDateTimeToExcelFormat(BaseMGOElementWriter.AxisInfo axisInfo){
        ArrayList<String> modifiedValues = new ArrayList<String>();
        
        BaseMGOElementWriter.ExcelFormatInfo.FormatType formatType = axisInfo.getFormatInfo().getFormatType();
        if (formatType == BaseMGOElementWriter.ExcelFormatInfo.FormatType.Date || formatType==BaseMGOElementWriter.ExcelFormatInfo.FormatType.DateTime || formatType==BaseMGOElementWriter.ExcelFormatInfo.FormatType.Time ){
            ArrayList<String> values = axisInfo.getRoleValues(false);
            
            for (int i=0;i<values.size();i++){
                String date = values.get(i);
                double excelSerialDate = DateUtil.getExcelDate(convertToDate(date), false);
                modifiedValues.add(""+excelSerialDate);
            }
            if (modifiedValues!=null){
                axisInfo.modifyValues(modifiedValues);
                axisInfo.setCategoryOrderToXAxisOrder();
            }
        }
    }
    
    /**
     * Expects the form yyyy-MM-dd'T'HH:mm:ss.SSS and parses in the JVM's default time zone. A new
     * SimpleDateFormat is built on each call, since instances of that class are not thread-safe to
     * share. A parse failure is printed and yields null.
     */
    private static Date convertToDate(String date){
        SimpleDateFormat inputFormat =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date convertedDate = null;
        try{
            convertedDate = inputFormat.parse(date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return  convertedDate;
    }
    /**
     * LINEAR maps to LINEAR, POLYNOMIAL of degree 2 to QUADRATIC and degree 3 to CUBIC_FIT. Any
     * other method or degree is dropped, so the result can be shorter than the input and indices
     * need not correspond.
     */
    private static ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> convertToMGOScatterFitLineTypes(ArrayList<SmoothStatisticSpecification> smoothStatisticSpecifications){
        ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> mgoGraphicInfoList = new ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> ();
        
        for (SmoothStatisticSpecification smoothStatisticSpecification: smoothStatisticSpecifications){
            if (smoothStatisticSpecification.getMethod() == SmoothMethodType.LINEAR){
                mgoGraphicInfoList.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.LINEAR);
            }else if (smoothStatisticSpecification.getMethod() == SmoothMethodType.POLYNOMIAL){
                if (smoothStatisticSpecification.getDegree() == 2){
                    mgoGraphicInfoList.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.QUADRATIC);
                }else if (smoothStatisticSpecification.getDegree()==3){
                    mgoGraphicInfoList.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.CUBIC_FIT);
                }
            }
        }
        
        return mgoGraphicInfoList;
    }
    
    /**
     * These seven types get a LegendSplitGraphicInfo, with the split role on Y and the data role
     * on Z. All other types get the no-legend variant.
     */
    private static boolean doesChartHaveColorSplit(ChartType type){
        return type == ChartType.StackedBar || type == ChartType.MultipleLine || type==ChartType.ClusteredBar   || type ==ChartType.ClusteredBoxplot|| type==ChartType.ClusteredErrorBar  || type==ChartType.GroupedScatter || type==ChartType.GroupedScatterWithFitLine;    
    }
    /**
     * Regroups the flat parallel x, split and data lists into one labelled series per split value,
     * stored on Z, and rewrites the x list so each series lines up with it. If the category list
     * is null or empty, only the Y-axis label changes.
     */
    private static void convertToMultiElementInfo(ViewerItem viewerItem,BaseMGOElementWriter.LegendSplitGraphicInfo multiElementGraphicInfo, boolean doNulls){
        BaseMGOElementWriter.AxisInfo xInfo = multiElementGraphicInfo.getXAxisInfo();
        BaseMGOElementWriter.AxisInfo yInfo = multiElementGraphicInfo.getYAxisInfo();
        BaseMGOElementWriter.AxisInfo zInfo = multiElementGraphicInfo.getZAxisInfo();
        
        // The value-axis title comes from the data role, which sits on Z for split charts.
        multiElementGraphicInfo.setYAxisLabel(multiElementGraphicInfo.getZAxisLabel());

        // Series keys come from the "x" role's categories for ClusteredBoxplot and from the
        // "split" role otherwise.
        String colorRole = multiElementGraphicInfo.getChartType() == BaseMGOElementWriter.ChartType.ClusteredBoxplot ? "x" : "split";
        ArrayList<String> uniqueZValues = getCategoryList(viewerItem,colorRole);
        
        if (uniqueZValues!=null && uniqueZValues.size()>0){
            // With doNulls, x becomes the distinct x values in first-seen order; for example,
            // [A,B,A,C] gives [A,B,C]. Without doNulls it becomes the x values of the rows
            // belonging to the first split key only.
            ArrayList<String> xValues = doNulls ? getElementIDs(xInfo.getRoleValues(false)) : getXValues(uniqueZValues.get(0),yInfo.getRoleValues(false),xInfo.getRoleValues(false));
            getCategoryList(viewerItem,"x");
            ArrayList<BaseMGOElementWriter.LabelValuesPair> labelValuePairs = new ArrayList<BaseMGOElementWriter.LabelValuesPair>();
            // Display labels for the split keys. These are read by the same index i as
            // uniqueZValues, so the two lists must be parallel.
            ArrayList<String> rowNames = getLabelsForValuesGivenRole(viewerItem,uniqueZValues,yInfo.getRoleName());

            for (int i=0;i<uniqueZValues.size();i++){
                String valuesKey = uniqueZValues.get(i);
                String rowName = rowNames.get(i);
                // The doNulls path yields one entry per distinct x, with null gaps. The other path
                // simply keeps the data values of the rows whose split key matches.
                ArrayList<String> values = doNulls ? getValues(valuesKey,ValueType.VALUES,multiElementGraphicInfo): getValues(valuesKey,yInfo.getRoleValues(false),zInfo.getRoleValues(false));
                // Error lists are built only when hasErrorBars is set and are null otherwise,
                // drawing on the master lists stored in getGraphicInfo.
                ArrayList<String> lowErrorBars = multiElementGraphicInfo.hasErrorBars() ? getValues(valuesKey,ValueType.LOW_ERROR,multiElementGraphicInfo) : null;
                ArrayList<String> highErrorBars = multiElementGraphicInfo.hasErrorBars() ? getValues(valuesKey,ValueType.HIGH_ERROR,multiElementGraphicInfo) : null;
                BaseMGOElementWriter.LabelValuesPair labelValuePair = new BaseMGOElementWriter.LabelValuesPair(rowName, values,lowErrorBars,highErrorBars);
                labelValuePairs.add(labelValuePair);
            }
            
            // Replacing the x values keeps the category list the same length as each aligned
            // series.
            if (xValues!=null){
                xInfo.modifyValues(xValues);
            }
            zInfo.resetLabelValuesPairs(labelValuePairs);
            // The value axis takes the data role's format so the series numbers are formatted as
            // the data, not as the split keys.
            yInfo.setFormatInfo(zInfo.getFormatInfo());
       }

    }
    
    /**
     * Filters two parallel lists: it keeps labelKeys[i] wherever values[i] equals the key. For
     * example, values [m,f,m], labelKeys [1,2,3] and key m give [1,3].
     */
    private static ArrayList<String> getValues(String valuesKey,ArrayList<String> values,ArrayList<String> labelKeys){
        ArrayList<String> labelValues = new ArrayList<String>();
        for (int i=0;i<values.size();i++){
             if (valuesKey.equals(values.get(i))){
                 labelValues.add(labelKeys.get(i));
             }
        }
        
        return  labelValues;
    }
    
    /**
     * Same parallel-list filter, keeping the x value of each row whose split key matches.
     */
    private static ArrayList<String> getXValues(String valuesKey,ArrayList<String> keyY,ArrayList<String> valuesX){
        ArrayList<String> xValues = new ArrayList<String>();
        for (int i=0;i<keyY.size();i++){
             if (valuesKey.equals(keyY.get(i))){
                 xValues.add(valuesX.get(i));
             }
        }
        
        return  xValues;
    }
    
    /**
     * Collects the rows whose split key equals valuesKey, then walks the distinct x IDs and takes
     * the requested field from the first row with that x, or null if there is none. For example, x
     * [A,B,A,C], y [m,m,f,f], z [1,2,3,4] and key f give [3,null,4]. The result has one entry per
     * distinct x, matching the x list built in convertToMultiElementInfo.
     */
    private static ArrayList<String> getValues(String valuesKey,ValueType valueType,BaseMGOElementWriter.LegendSplitGraphicInfo multiElementGraphicInfo){
       
        ArrayList<String> xValues = null;
        ArrayList<String> yLabels = null;
        ArrayList<String> zValues = null;
        ArrayList<String> lowErrorBars = null;
        ArrayList<String> highErrorBars = null;
        ArrayList<String> labelValues = new ArrayList<String>();
        BaseMGOElementWriter.AxisInfo xAxisInfo = multiElementGraphicInfo.getXAxisInfo();
        BaseMGOElementWriter.AxisInfo yAxisInfo = multiElementGraphicInfo.getYAxisInfo();
        BaseMGOElementWriter.AxisInfo zAxisInfo = multiElementGraphicInfo.getZAxisInfo();
        
        yLabels = yAxisInfo.getRoleValues(false);
        xValues = xAxisInfo.getRoleValues(false);
        zValues = zAxisInfo.getRoleValues(false);
        lowErrorBars = multiElementGraphicInfo.getMasterLowErrorBarList();
        highErrorBars = multiElementGraphicInfo.getMasterHighErrorBarsList();
        
        ArrayList<XYZValues> xyzValueList = new ArrayList<XYZValues>();
        for (int i=0;i<yLabels.size();i++){
             if (valuesKey.equals(yLabels.get(i))){
                 // Error values are taken only when their master list exists and reaches this row
                 // index; otherwise the row carries null.
                 String lowError = multiElementGraphicInfo.hasErrorBars() && lowErrorBars!=null && i<lowErrorBars.size() ?  lowErrorBars.get(i) : null;
                 String highError = multiElementGraphicInfo.hasErrorBars() && highErrorBars!=null && i<highErrorBars.size() ?  highErrorBars.get(i) : null;
                 xyzValueList.add(new XYZValues(xValues.get(i),yLabels.get(i),zValues.get(i), lowError, highError));
             }
        }
        ArrayList<String> elementIds = getElementIDs(xValues);
        for (int i=0;i<elementIds.size();i++){
            String xId = elementIds.get(i);
            XYZValues xyzValues =  findMatchingXValue(xyzValueList,xId);
            if (xyzValues!=null){
                labelValues.add(xyzValues.getValue(valueType));
            }else{
                labelValues.add(null);
            }
            
        }
 
        return  labelValues;
    }
    
    /**
     * Linear scan that returns the first row whose x equals the given value, ignoring case, or
     * null if none does.
     */
    private static XYZValues findMatchingXValue(ArrayList<XYZValues> xyzValueList,String xValue){
        XYZValues xyzValues = null;
        for (int j = 0;j<xyzValueList.size();j++){
            XYZValues values =  xyzValueList.get(j);
            if (xValue.equalsIgnoreCase(values.getxValue())){
                xyzValues = values;
                break;
            }
        }
        return xyzValues;
    }

    /**
     * Distinct values in first-seen order, compared with exact equals through contains. This is
     * quadratic in the list length, and a null entry is kept once.
     */
    private static ArrayList<String> getElementIDs(ArrayList<String> values){
        ArrayList<String> ids = new ArrayList<String>();
        for (int i=0;i<values.size();i++){
            String value = values.get(i);
            
            if (!ids.contains(value)){
                 ids.add(value);
            }
        }
        
        return ids;
    }
    
    /**
     * Works only when both lists are non-null and the same size. Otherwise lowBarValues is
     * returned unchanged, which may be null. With subtract the length is y minus low, otherwise
     * low minus y, and a null low entry gives 0.0. For example, "10" and "7.5" give "2.5". A
     * non-numeric string throws NumberFormatException from the Double constructor.
     */
    private static ArrayList<String> convertToMGOErrorBarValues(ArrayList<String> yValues,ArrayList<String> lowBarValues,boolean subtract){
        ArrayList<String> errorBarList = null;
        if (yValues!=null && lowBarValues!=null && yValues.size() == lowBarValues.size()){
            errorBarList = new ArrayList<String>();
            for (int i=0;i<yValues.size();i++){
                Double errorBarLength = null;
                if (lowBarValues.get(i)!=null){
                   if (subtract){ 
                       errorBarLength = new Double(yValues.get(i))-new Double(lowBarValues.get(i));
                   }else{
                       errorBarLength = new Double(lowBarValues.get(i))-new Double(yValues.get(i));
                   }
                }else{
                    errorBarLength = new Double(0.0);
                }
                if (errorBarLength!=null){
                    errorBarList.add(""+errorBarLength);
                }                          
            }    
        }
        return errorBarList!=null ? errorBarList : lowBarValues;
    }
    
    /**
     * Maps each local FormatType to the writer's value of the same name and keeps the format
     * string. String is the starting default.
     */
    private static BaseMGOElementWriter.ExcelFormatInfo convertToMGOExcelFormatInfo( ExcelFormatInfo excelFormatInfo){
        BaseMGOElementWriter.ExcelFormatInfo.FormatType formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.String;
        ExcelFormatInfo.FormatType oldFormatType = excelFormatInfo.getFormatType();
        switch (oldFormatType){
            case String: formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.String;
            break;
            case Numerical: formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Numerical;
            break;  
            case DateTime: formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.DateTime;
            break;
            case Date: formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Date;
            break;            
            case Time: formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Time;
            break;
        }
        BaseMGOElementWriter.ExcelFormatInfo mgoExcelFormatInfo = new BaseMGOElementWriter.ExcelFormatInfo(excelFormatInfo.getExcelFormatString(),formatType);
        return mgoExcelFormatInfo;
    }
    
    /**
     * Viewer chart types without a case fall back to Other, for which getMGOWriterForChartType has
     * no branch, so no writer is made.
     */
    private static BaseMGOElementWriter.ChartType convertToMGOChartType(ChartType oldChartType){
       BaseMGOElementWriter.ChartType mgoChartType = BaseMGOElementWriter.ChartType.Other;
       switch (oldChartType) {
        case SimpleBar :mgoChartType = BaseMGOElementWriter.ChartType.SimpleBar;
        break;
        case ClusteredBar:mgoChartType = BaseMGOElementWriter.ChartType.ClusteredBar;
        break;
        case StackedBar:mgoChartType = BaseMGOElementWriter.ChartType.StackedBar;
        break;
        case SimpleLine:mgoChartType = BaseMGOElementWriter.ChartType.SimpleLine;
        break;
        case MultipleLine:mgoChartType = BaseMGOElementWriter.ChartType.MultipleLine;
        break;
        case SimpleErrorBar : mgoChartType = BaseMGOElementWriter.ChartType.SimpleErrorBar;
        break;
        case ClusteredErrorBar : mgoChartType = BaseMGOElementWriter.ChartType.ClusteredErrorBar;
        break;        
        case PieChart : mgoChartType = BaseMGOElementWriter.ChartType.PieChart;
        break;
        case SimpleScatter : mgoChartType = BaseMGOElementWriter.ChartType.SimpleScatter;
        break;
        case SimpleScatterWithFitLine : mgoChartType = BaseMGOElementWriter.ChartType.SimpleScatterWithFitLine;
        break;
        case GroupedScatter : mgoChartType = BaseMGOElementWriter.ChartType.GroupedScatter;
        break;     
        case GroupedScatterWithFitLine : mgoChartType = BaseMGOElementWriter.ChartType.GroupedScatterWithFitLine;
        break;
        case SimpleHistogram : mgoChartType = BaseMGOElementWriter.ChartType.SimpleHistogram;
        break;
        case SimpleBoxplot : mgoChartType = BaseMGOElementWriter.ChartType.SimpleBoxplot;
        break;      
        case ClusteredBoxplot : mgoChartType = BaseMGOElementWriter.ChartType.ClusteredBoxplot;
        break;
        case OneDBoxplot: mgoChartType = BaseMGOElementWriter.ChartType.OneDBoxplot;
        break;
        }
        
       return mgoChartType;
    }
    
    /** Get Excel format for axis.
     * 
     * @param dataRole name of role
     * @return ExcelFormatInfo
     */
    
    public static ExcelFormatInfo getFormatForAxis(ViewerItem viewerItem,ChartType type, String dataRole){
        // Stays "General" with type String when the item has no vis spec or the role maps to no
        // column; otherwise it comes from that column's format spec.
        ExcelFormatInfo excelFormat = new ExcelFormatInfo("General", ExcelFormatInfo.FormatType.String);
        VisualizationSpecification visSpec =  getVisSpecFromViewerItem(viewerItem);
        if (visSpec!=null){
            String roleColumn = getAxisColumnName(viewerItem,type, dataRole);
            if (roleColumn!=null){
                FormatSpecification formatSpec = getFormatSpec(visSpec, roleColumn);
                excelFormat = getExcelFormatFromFormatSpec(formatSpec);
            }
        }      
        return excelFormat;
    }

    /**
     * A null spec gives "General" with type String, and a spec with no base format is numeric.
     * DATE and DATETIME bases both produce type DateTime, with DATETIME adding a space and the
     * time pattern. TIME gives type Time, and any other base gives the text format "@".
     */
    protected static ExcelFormatInfo getExcelFormatFromFormatSpec(FormatSpecification formatSpecification) {
        ExcelFormatInfo.FormatType baseFormat = ExcelFormatInfo.FormatType.String;
        StringBuffer excelTextBuffer = new StringBuffer();
        if(formatSpecification!=null){
            if (formatSpecification.getBaseFormat() == null){
                excelTextBuffer.append(getNumberFormatFromSpec(formatSpecification));
                baseFormat=ExcelFormatInfo.FormatType.Numerical;
            }else if (formatSpecification.getBaseFormat() == DateTimeType.DATE || formatSpecification.getBaseFormat() == DateTimeType.DATETIME){
                excelTextBuffer.append(getDateFormatFromSpec(formatSpecification));                
                if (formatSpecification.getBaseFormat() == DateTimeType.DATETIME){
                    String timeFormat = getTimeFormatFromSpec(formatSpecification);
                    // The space is added only if the date part is non-empty, so an empty date
                    // pattern leaves just the time pattern.
                    if (excelTextBuffer.length()>0){
                      excelTextBuffer.append(" ");
                    }
                    excelTextBuffer.append(timeFormat);
                }
                baseFormat= ExcelFormatInfo.FormatType.DateTime;
            }else if (formatSpecification.getBaseFormat() == DateTimeType.TIME){
                String timeFormat = getTimeFormatFromSpec(formatSpecification);
                if (excelTextBuffer.length()>0){
                    excelTextBuffer.append(" ");
                }
                excelTextBuffer.append(timeFormat);
                baseFormat= ExcelFormatInfo.FormatType.Time;
            }else{
                excelTextBuffer.append("@");//FormatType.String is default
            }            
        }else{
            excelTextBuffer.append("General");            
        }
 

        ExcelFormatInfo excelFormatInfo = new ExcelFormatInfo(excelTextBuffer.toString(),baseFormat);

        return excelFormatInfo;
    }

    /**
     * Each shown unit appends its pattern, with a separator only when the unit before it is shown.
     * For example, hour, minute and second give "hh:mm:ss", and minute alone gives "mm". Nothing
     * shown gives an empty string.
     */
    private static String getTimeFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer timeBuffer = new StringBuffer();
        boolean doHours =  formatSpec.getShowHour();
        boolean doMinutes = formatSpec.getShowMinute();
        boolean doSeconds =  formatSpec.getShowSecond();
        boolean doMilis = formatSpec.getShowMillis();
        if (doHours){timeBuffer.append("hh");}
        if (doMinutes){if (doHours){timeBuffer.append(":");} timeBuffer.append("mm");}
        if (doSeconds){if (doMinutes){timeBuffer.append(":");} timeBuffer.append("ss");}
        if (doMilis){if (doSeconds){timeBuffer.append(".");} timeBuffer.append("ss");}
        return timeBuffer.toString();
    }

    /**
     * Chooses a pattern by the spec's MDY order, with the year abbreviation flag picking yy or
     * yyyy. For example, MONTH_DAY_YEAR with abbreviation gives "MM/dd/yy". An order matching no
     * branch falls through to the flag-based composition at the end.
     */
    private static String getDateFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer dateBuffer = new StringBuffer();
        if (formatSpec.getMdyOrder()==MdyOrderType.DAY_MONTH_YEAR){
            if (formatSpec.getYearAbbreviation() ==true){
                dateBuffer.append("dd-MMM-yy");                
            }else{
                dateBuffer.append("dd-MMM-yyyy");                
            }
        }else if (formatSpec.getMdyOrder()==MdyOrderType.DAY_MONTH_YEAR){
            if (formatSpec.getMonth() == MonthRepresentationType.PADDED_NUMBER){
                if (formatSpec.getYearAbbreviation()==true){
                    dateBuffer.append("dd.MM.yy");
                }else{
                    dateBuffer.append("dd.MM.yyyy");
                }
            }else{
                if (formatSpec.getYearAbbreviation()==true){
                    dateBuffer.append("d-MMM-yy");
                }else{
                    dateBuffer.append("d-MMM-yyyy");
                }                
            }
        }else if (formatSpec.getMdyOrder()==MdyOrderType.YEAR_MONTH_DAY){
            if (formatSpec.getMonth() == MonthRepresentationType.PADDED_NUMBER){
                if (formatSpec.getYearAbbreviation()==true){
                    dateBuffer.append("yy/MM/dd");
                }else{
                    dateBuffer.append("yyyy/MM/dd");
                }
            }else{
                if (formatSpec.getYearAbbreviation()==true){
                    dateBuffer.append("yy-mm-dd");
                }else{
                    dateBuffer.append("yyyy-mm-dd");
                }
            }
        }else if (formatSpec.getMdyOrder()==MdyOrderType.MONTH_DAY_YEAR){
            if (formatSpec.getYearAbbreviation()==true){
                dateBuffer.append("MM/dd/yy");
            }else{
                dateBuffer.append("MM/dd/yyyy");
            }                
        }else if (formatSpec.getMdyOrder()==MdyOrderType.YEAR_MONTH_DAY){
            if (formatSpec.getYearAbbreviation()==true){
                dateBuffer.append("yyDDD");
            }else {
                dateBuffer.append("yyyyDDD");
            }                
        }else{
            // Flag-based fallback: day of week wins, then month, then year. With none of these
            // shown, the pattern is "DD". A year shown without quarter or week appends nothing, so
            // the result is empty.
            boolean doDayOfWeek = formatSpec.getShowDayOfWeek();
            boolean doDaysSinceZeroCalendar = formatSpec.getShowWeek();
            boolean doMonth = formatSpec.getShowMonth();
            boolean doYear = formatSpec.getShowYear();
            
            if (doDayOfWeek){
                dateBuffer.append(DAY_OF_WEEK);
            }else if (doMonth){
                // A month with a year gets a short month and year pattern; a month alone gets the
                // MONTH_LONG marker.
                if (doYear){
                    if (formatSpec.getYearAbbreviation()==true){
                        dateBuffer.append("MMM yy");
                    }else{
                        dateBuffer.append("MMM yyyy");
                    }
                }else{
                    dateBuffer.append(MONTH_LONG);
                }
            }else if (doYear){
                if (formatSpec.getShowQuarter()){
                    if (formatSpec.getYearAbbreviation()==true){
                        dateBuffer.append("q 'Q' yy");
                    }else{
                        dateBuffer.append("q 'Q' yyyy");
                    }
                }else if (doDaysSinceZeroCalendar){
                    if (formatSpec.getYearAbbreviation()==true){
                        dateBuffer.append("ww WK' yy");
                    }else{
                        dateBuffer.append("ww WK' yyyy");
                    }
                }
            }else{
                dateBuffer.append("DD");
            }
        }
        return dateBuffer.toString();
    }

    /**
     * Builds the format as an optional quoted currency marker, optional grouping, "0", the minimum
     * fraction digits, an optional exponent and an optional percent marker. For example, a
     * currency prefix with two fraction digits and scientific FALSE gives the quoted marker
     * followed by "#,##0.00".
     */
    private static String getNumberFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer numberBuffer = new StringBuffer();
        boolean isCurrencyFormat = formatSpec.getPrefix() != null && formatSpec.getPrefix().equalsIgnoreCase(sCurrencyDolor);
        boolean isPercentFormat = formatSpec.getSuffix() != null && formatSpec.getSuffix().equalsIgnoreCase(sCellFormatPercent);
        boolean useGrouping = formatSpec.getUseGrouping()!=null && formatSpec.getUseGrouping();
        if (isCurrencyFormat){
            numberBuffer.append(SyntaxUtil.wrapTextDoubleQuotes(sCurrencyDolor));
        }
        
        // Grouping is skipped only for percent formats whose scientific setting is not FALSE.
        // Otherwise a currency prefix or the grouping flag turns it on.
        if (!isPercentFormat || formatSpec.getUseScientific() == ScientificType.FALSE){
            if (isCurrencyFormat || useGrouping){
                numberBuffer.append("#,##");
            }
        }
        numberBuffer.append("0");
        // A null or zero minimum leaves no decimal point, giving a plain "0" mantissa.
        if (formatSpec.getMinimumFractionDigits()!=null && formatSpec.getMinimumFractionDigits()>0){
            numberBuffer.append(".");
            for (int i=0;i<formatSpec.getMinimumFractionDigits();i++){
                numberBuffer.append("0");
            }
        }
        if (formatSpec.getUseScientific() == ScientificType.TRUE){
            numberBuffer.append("E+00");
        }
        if (isPercentFormat){
            numberBuffer.append(sCellFormatPercent);
        }
        return numberBuffer.toString();
    }
    /**
     * Local format holder made by getFormatForAxis and getExcelFormatFromFormatSpec. It is copied
     * into the writer's own ExcelFormatInfo by convertToMGOExcelFormatInfo and has no setters.
     */
    public static class ExcelFormatInfo{
        
        String mExcelFormatString;
        FormatType mFormatType;
        
        public ExcelFormatInfo(String excelFormatString, FormatType formatType) {
            mExcelFormatString = excelFormatString;
            mFormatType = formatType;
        }

        public String getExcelFormatString() {
            return mExcelFormatString;
        }

        public FormatType getFormatType(){
            return mFormatType;
        }
         
        /**
         * Each value has a same-named counterpart in the writer's FormatType, which
         * convertToMGOExcelFormatInfo relies on.
         */
        public static enum FormatType {
            Numerical,
            String,
            Date,
            Time,
            DateTime
        };    
    }
    
}
