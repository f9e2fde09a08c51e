/*
 * Turns a chart item into a description of its data and formatting and writes that description to
 * a temporary .zip file through a writer picked by chart type. writeMGOToTempFile sets the order:
 * it creates the temp file, then getGraphicInfo builds a GraphicInfo, then
 * getMGOWriterForChartType picks a writer for the file and runs writeMGOFile. getGraphicInfo fills
 * an AxisInfo for each of the x, y and z roles from inherited chart-item lookups. It turns date
 * values into Excel serial numbers, applies any y statistic, adds error-bar distances and, for
 * legend charts, regroups the data into one series per legend category. The format helpers build
 * an Excel number-format code from a FormatSpecification, and the static checks decide whether a
 * selected chart can be exported.
 */
package com.qualara.java_client.core.common.mgo_helpers;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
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

public class MGOHelper extends ChartItemHelper
{
    /**
     * Looked up once, when the class loads, by resource key. getNumberFormatFromSpec compares a
     * format's prefix and suffix with these two strings, ignoring case, and copies them into the
     * format code it builds.
     */
    private static String sCurrencyDolor = UIToolResUtil.getString("CellFormatCurrencyDolor");
    private static String sCellFormatPercent = UIToolResUtil.getString("CellFormatPercent");

    /**
     * Marker tokens, not Excel patterns. getDateFormatFromSpec returns one of them as the whole
     * date format when a spec shows the day of the week, or the month without a year, so any
     * reader of that format string has to recognise them.
     */
    public static final String DAY_OF_WEEK = "DAY_OF_WEEK";
    public static final String MONTH_LONG = "MONTH_LONG";

    /**
     * Currently returns true if chartItem is an editable chart of a supported MGO graphic type ie, 
     *      one of SimpleBar, ClusteredBar, StackedBar,
                        SimpleLine, MultipleLine, 
                        SimpleErrorBar, ClusteredErrorBar,
                        PieChart,
                        SimpleScatter, SimpleScatterWithFitLine, 
                        GroupedScatter, GroupedScatterWithFitLine, 
                        SimpleHistogram,
                        SimpleBoxplot, ClusteredBoxplot or OneDBoxplot.
     * 
     * @param chartItem
     * 
     * @return boolean returns true if item is a supported MGO graphic type.
     */
    public static boolean isMGOSupporedForGraphType(IOutputItem chartItem) {
        boolean isSupportedForChartType = false;
        // A non-ChartItem or a chart that is not editable returns false before the chart type is
        // looked up at all.
        if ((chartItem instanceof ChartItem)) {
            if (((ChartItem)chartItem).isEditable()) {
                ChartType chartType = getGraphicChartType(chartItem);
                if (chartType != null && chartType == ChartType.SimpleBar
                        || chartType == ChartType.ClusteredBar
                        || chartType == ChartType.StackedBar
                        || chartType == ChartType.SimpleLine
                        || chartType == ChartType.MultipleLine
                        || chartType == ChartType.PieChart
                        || chartType == ChartType.SimpleScatter
                        || chartType == ChartType.SimpleScatterWithFitLine
                        || chartType == ChartType.GroupedScatter
                        || chartType == ChartType.GroupedScatterWithFitLine
                        || chartType == ChartType.SimpleHistogram
                        || chartType == ChartType.SimpleBoxplot
                        || chartType == ChartType.ClusteredBoxplot 
                        || chartType == ChartType.SimpleErrorBar 
                        || chartType == ChartType.ClusteredErrorBar 
                        || chartType == ChartType.OneDBoxplot 
                        ) {
                    isSupportedForChartType = true;
                }
            }
        }
        
        return isSupportedForChartType;
    }

    /**
     * Marks the histogram and box plot types (simple, clustered and 1-D) as needing Excel 2016.
     * Unlike isMGOSupporedForGraphType, this only requires a ChartItem and does not check whether
     * it is editable. A null chart type compares unequal to every constant, so it gives false.
     */
    public static boolean mgoSelectionNeedsOffice16(IOutputItem chartItem) {
        boolean mgoSelectionNeedsOffice16 = false;
        if ((chartItem instanceof ChartItem)) {
            ChartType chartType = getGraphicChartType(chartItem);
            if (chartType != null && chartType == ChartType.SimpleHistogram
                    || chartType == ChartType.SimpleBoxplot
                    || chartType == ChartType.ClusteredBoxplot 
                    || chartType == ChartType.OneDBoxplot 
                    ) {
                mgoSelectionNeedsOffice16 = true;
            }
        }
        return mgoSelectionNeedsOffice16;
    }
    
    /**
     * Call to determine if MGO for a single chart item. Currently this means that chartItem is only
     * one item in the selection and that chart type is supported for MGO.
     * 
     * @param chartItem
     * 
     * @return boolean returns true if MGO can be performed for the selection.
     */
    public static boolean canDoMGOForSelection(ChartItem[] chartItem) {
        // The length test runs first, so an empty or multi-item selection returns false without
        // reading chartItem[0].
        return (chartItem.length == 1) && isMGOSupporedForGraphType(chartItem[0]);
    }

    /**
     * Call to determine if MGO for a single chart item. Currently this means that chartItem is only
     * one item in the selection and that has to have Excel 2016 installed.
     * 
     * @param chartItem
     * 
     * @return boolean 
     */
    public static boolean mgoSelectionNeedsOffice16(ChartItem[] chartItem) {
        // Short-circuits on the length test in the same way as canDoMGOForSelection, so only a
        // one-item selection is checked.
        return (chartItem.length == 1) && mgoSelectionNeedsOffice16(chartItem[0]);
    }
    
    /**
     * create temp file to hold chart data for mgo
     * @return File new temp file
     * @throws IOException
     */
    private static File createMGOTempFile() throws IOException {
        // The file goes in the temp folder from preferences, with a fixed prefix and a .zip
        // suffix; the writer constructors that fill it can throw ZipException. deleteOnExit
        // removes it when the JVM exits normally, so the file outlives this call and stays in
        // place for the caller.
        File file = null;
        String tempFolder = PrefsMgr.getPrefsMgr().getTempPath();
        String fullPrefix = "mgo_clipboard";
        String suffix = ".zip";
        File tempDir = new File(tempFolder);
        file = PASWFileUtil.createTempFile(fullPrefix, suffix, tempDir);
        file.deleteOnExit();
        return file;
    }
    
    /**
     * The writer class is chosen from the chart type stored in mgoInfo. The info is then cast to
     * SimpleNoLegendGraphicInfo or LegendSplitGraphicInfo, so it must be the subclass that
     * getGraphicInfo creates for that type; a mismatch throws ClassCastException, which is not
     * caught here. Returns null when the chart type is null, when no branch matches (for example
     * Other), or when a writer constructor fails.
     */
    public static BaseMGOElementWriter getMGOWriterForChartType(File outFile,  BaseMGOElementWriter.GraphicInfo mgoInfo) {
        BaseMGOElementWriter retval = null;
        try {
            if (mgoInfo.getChartType() != null) {
                BaseMGOElementWriter.ChartType chartType = mgoInfo.getChartType();
                if (chartType == BaseMGOElementWriter.ChartType.SimpleBar || chartType == BaseMGOElementWriter.ChartType.SimpleLine) {
                    retval = new SimpleBarLine(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.SimpleErrorBar) {
                    retval = new SimpleErrorBar(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.ClusteredErrorBar) {
                    retval = new ErrorBarClusteredMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.PieChart) {
                    retval = new PieChartMGOWriter(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);

                } else if (chartType == BaseMGOElementWriter.ChartType.SimpleHistogram) {
                    retval = new HistogramMGOWriter(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);
                    
                } else if (chartType == BaseMGOElementWriter.ChartType.SimpleScatter || chartType == BaseMGOElementWriter.ChartType.SimpleScatterWithFitLine) {
                    retval = new SimpleScatterMGOWriter(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.GroupedScatter) {
                    retval = new GroupedScatterMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.GroupedScatterWithFitLine) {
                    retval = new GroupedScatterWithFitLinesMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.SimpleBoxplot || chartType == BaseMGOElementWriter.ChartType.OneDBoxplot ) {
                    // Simple and 1-D box plots share one writer; the boolean argument is true only
                    // for OneDBoxplot.
                    retval = new SimpleBoxplotMGOWriter(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo, chartType == BaseMGOElementWriter.ChartType.OneDBoxplot);
                } else if (chartType == BaseMGOElementWriter.ChartType.SimpleHistogram) {
                    retval = new HistogramMGOWriter(outFile, (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.MultipleLine) {
                    // Multiple lines and clustered bars switch to a separate writer when error
                    // bars are present, so setHasErrorBars must already have run on mgoInfo, as
                    // getGraphicInfo does.
                    if (!mgoInfo.hasErrorBars()) {
                        retval = new MultiBarLine(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                    } else {
                        retval = new MultiLineWithErrorBarsMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                    }
                } else if (chartType == BaseMGOElementWriter.ChartType.StackedBar) {
                    retval = new StackedMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                } else if (chartType == BaseMGOElementWriter.ChartType.ClusteredBar) {
                    if (!mgoInfo.hasErrorBars()) {
                        retval = new ClusterMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                    } else {
                        retval = new ClusterWithErrorBarsMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                    }               
                } else if (chartType == BaseMGOElementWriter.ChartType.ClusteredBoxplot) {
                    retval = new ClusteredBoxplotMGOWriter(outFile, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo);
                }
            }
        } catch (ZipException e) {
            // Checked exceptions from the writer constructors are printed and swallowed, so retval
            // stays null and the caller gets null instead of an exception.
            e.printStackTrace();
        } catch (TemplateEntryException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return retval;
    }
    
    /**
     * Same as writeMGOToTempFile but returns the absolute path; any exception from building or
     * writing passes through to the caller.
     */
    public static String writeMGOToTempFileReturnPath(ChartItem chartItem) throws Exception
    {
        File tempFile = writeMGOToTempFile(chartItem);
        
        return tempFile.getAbsolutePath();
    }


    /**
     * The order matters: the temp file must exist before the writer is built on it, and the
     * GraphicInfo must be fully built before writeMGOFile reads it. The returned file is marked
     * for deletion when the JVM exits.
     */
    public static File writeMGOToTempFile(ChartItem chartItem) throws Exception
    {
        
        File tempFile = null;
        tempFile = createMGOTempFile();
        
        BaseMGOElementWriter.GraphicInfo info = MGOHelper.getGraphicInfo(chartItem);
        BaseMGOElementWriter mgoWriter = getMGOWriterForChartType(tempFile, info);
        mgoWriter.writeMGOFile();
        return tempFile;
    }
    
    
    /* returns the axis info for the graph axis role, keeping null values.
     * 
     */
    public static BaseMGOElementWriter.AxisInfo getAxisInfo(ChartItem chartItem, ChartType chartType, String role) {
        // Passes keepNullValues = true, so positions whose value is null stay in the list and the
        // role lists stay aligned row for row.
        return getAxisInfo( chartItem,  chartType,  role, true);
    }

    public static BaseMGOElementWriter.AxisInfo getAxisInfo(ChartItem chartItem, ChartType chartType, String role, 
                                                            boolean keepNullValues) {
        // Four lookups feed one AxisInfo: the role's values and ids, the column's Excel format,
        // the axis label and whether the axis is categorical. No AxisInfo is built when
        // getAxisValues finds nothing for the role.
        RoleInfo roleInfo = getAxisValues(chartItem, chartType, role, keepNullValues);
        ExcelFormatInfo format = getFormatForAxis( chartItem,  chartType,  role);
        String label = getAxisLabel(chartItem, role);
        boolean isCategorical = isAxisCategorical(chartItem, role);
        BaseMGOElementWriter.AxisInfo axisInfo = (roleInfo != null) ? 
            new BaseMGOElementWriter.AxisInfo(label, roleInfo.getValues(), roleInfo.getID(), roleInfo.getIdToLabelMap(), 
                                                roleInfo.getIdToDataLabelMap(), 
                                                roleInfo.getCategoryOrder(), 
                                                convertToMGOExcelFormatInfo(format), 
                                                isCategorical) : null;
        // Only the x axis of a simple histogram gets a bin count, taken from getBinWidth for that
        // role.
        if (chartType == ChartType.SimpleHistogram && "x".equals(role)) {
            axisInfo.setBinCount(getBinWidth(chartItem, chartType, role));
        }
        return axisInfo;
    }
    
    public static BaseMGOElementWriter.GraphicInfo getGraphicInfo(ChartItem chartItem) {

        BaseMGOElementWriter.GraphicInfo mgoInfo = null;
        
        ChartType chartType = getGraphicChartType(chartItem);
        // Stacked and clustered bars, multiple lines, clustered box plots, clustered error bars
        // and grouped scatters (with or without fit lines) have a legend split. For them the info
        // is a LegendSplitGraphicInfo; every other type gets a SimpleNoLegendGraphicInfo.
        boolean doesChartHaveColorSplit = doesChartHaveColorSplit(chartType);
        BaseMGOElementWriter.AxisInfo xAxisInfo;
        BaseMGOElementWriter.AxisInfo yAxisInfo;
        BaseMGOElementWriter.AxisInfo zAxisInfo;
        
        if (doesChartHaveColorSplit) {
            mgoInfo =new BaseMGOElementWriter.LegendSplitGraphicInfo();
        }
        else {
            mgoInfo = new BaseMGOElementWriter.SimpleNoLegendGraphicInfo();
        }
        
        if (mgoInfo == null) {
            System.out.println("NULL GraphicInfo : Define in MGOHelper.getGraphicInfo(ChartItem chartItem)");
        }
        // Chart types that convertToMGOChartType has no case for become Other, and
        // getMGOWriterForChartType has no writer for Other.
        mgoInfo.setChartType(convertToMGOChartType(getGraphicChartType(chartItem)));

        // Decided once here and used only when the legend data is regrouped in
        // convertToMultiElementInfo.
        boolean doNullValues = doNullValues(chartType);
        
        // The roles swap between chart kinds. In a legend chart, Y holds the "split" role and Z
        // holds the "y" data. Otherwise Y holds "y" and Z holds "split". For example, in a
        // clustered bar chart of mean salary by region and gender, X holds the regions, Y the
        // genders and Z the salaries.
        xAxisInfo = getAxisInfo(chartItem, chartType, "x");
        yAxisInfo = getAxisInfo(chartItem, chartType, doesChartHaveColorSplit ?  "split" : "y", true);
        zAxisInfo = getAxisInfo(chartItem, chartType, doesChartHaveColorSplit ? "y" : "split");
        
        mgoInfo.setVarXInfo(xAxisInfo);
        mgoInfo.setVarYInfo(yAxisInfo);
        mgoInfo.setVarZInfo(zAxisInfo);
        
        if (doesChartHaveColorSplit) {
            mgoInfo.setLegendLabel(getLegendLabel(chartItem));
        } 
        // Only the two fit-line scatter types read their smoothing specs; any other chart keeps
        // whatever default fit-line setting the info object has.
        if (chartType == ChartType.SimpleScatterWithFitLine || chartType == ChartType.GroupedScatterWithFitLine) {
            mgoInfo.setScatterFitlineType(convertToMGOScatterFitLineTypes(getFitlineMethodTypes(chartItem)));
        }
        
        // convert x date/time values to Excel date numbers before the statistic is applied
        convertDateTimeToExcelFormat(xAxisInfo);

        /* Apply the y axis statistic to the data values. For charts with a legend the y AxisInfo holds
         * the legend split, so the z AxisInfo is modified and the y AxisInfo supplies the categories.
         */
        applyStatsToData(chartItem, mgoInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo? zAxisInfo : yAxisInfo, 
                                                                mgoInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo ? yAxisInfo : null );

        // a non-categorical x axis uses the x axis value order
        if (!xAxisInfo.isCategorical()) {
            xAxisInfo.setCategoryOrderToXAxisOrder();
        }
        
        // The error-bar flag is stored before the branches below, because they read it back
        // through hasErrorBars.
        mgoInfo.setTitleLabel(getGraphicTitleLabel(chartItem));
        mgoInfo.setHasErrorBars(isErrorBarChart(chartItem));

        if (mgoInfo instanceof BaseMGOElementWriter.SimpleNoLegendGraphicInfo) {
            BaseMGOElementWriter.SimpleNoLegendGraphicInfo singleElementChart = (BaseMGOElementWriter.SimpleNoLegendGraphicInfo)mgoInfo;
        
            if (mgoInfo.hasErrorBars()) {
                // Here the y values are the first argument and the "yLOW" values are the data,
                // with isLowerBounds true, so each entry is y minus yLOW. For example, y 10 and
                // yLOW 7.5 give "2.5". The same list is set as both the low and the high bars.
                ArrayList<String> errorBarValues = convertToMGOErrorBarValues(mgoInfo.getVarY(true), getAxisValues(chartItem, chartType, "yLOW").getValues(), true);
                singleElementChart.setLowErrorBar(errorBarValues);
                singleElementChart.setHighErrorBars(errorBarValues);
            }
        }
        else if (mgoInfo instanceof BaseMGOElementWriter.LegendSplitGraphicInfo){
            // multi-element chart
            if(mgoInfo.hasErrorBars()) {
                // In legend charts the data values sit in z, so distances are taken from z. Null
                // low values stay as null entries, so rows stay aligned; false only skips the labels.
                ArrayList<String> errorBarValues = convertToMGOErrorBarValues(mgoInfo.getVarZ(true), getAxisValues(chartItem, chartType, "yLOW", false).getValues(), true);
                ((BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo).setMasterLowErrorBarList( errorBarValues);
                ((BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo).setMasterHighErrorBarsList( errorBarValues);
            }

            // These three legend types only copy the Z axis label onto the Y axis and keep their
            // flat row lists. The other legend types are regrouped into one series per category.
            if (chartType == ChartType.ClusteredBoxplot || chartType == ChartType.GroupedScatter || 
                                                                chartType == ChartType.GroupedScatterWithFitLine) {
                ((BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo).setYAxisLabel(mgoInfo.getZAxisLabel());
            }
            else {
                convertToMultiElementInfo(chartItem, (BaseMGOElementWriter.LegendSplitGraphicInfo)mgoInfo, doNullValues);
            }
        }
        
        return mgoInfo;
    }
    
    /**
     * Lists the legend types whose series are lined up against the full list of unique x ids, with
     * null where a category has no row, instead of keeping only the rows of each category.
     */
    private static boolean doNullValues(ChartType chartType) {
        return chartType == ChartType.StackedBar ||
        chartType == ChartType.MultipleLine || 
        chartType == ChartType.StackedBar || 
        chartType == ChartType.ClusteredBar ||
        chartType == ChartType.ClusteredErrorBar;
    }

    /**
     * Does nothing unless the chart's y axis shows a statistic. The data values, and for legend
     * charts also the split values and their category order, go to performStatsOnDataAxis. A null
     * result leaves the axis values unchanged.
     */
    private static void applyStatsToData(ChartItem chartItem, BaseMGOElementWriter.AxisInfo axisToModifyInfo, 
                                                    BaseMGOElementWriter.AxisInfo optionalCategoryInfo) {

        if (isYAxisStatistic(chartItem)) {
            ArrayList<String> roleValues = (optionalCategoryInfo != null) ? optionalCategoryInfo.getRoleValues(false) : null;
            ArrayList<String> categories = optionalCategoryInfo != null ? 
                                                optionalCategoryInfo.getCategoryOrder(false) : null;
            ArrayList<String> values = performStatsOnDataAxis(chartItem, axisToModifyInfo.getRoleValues(false), 
                                                                                    roleValues, categories);
            if (values != null) {
                axisToModifyInfo.modifyValues(values);
            }
        }
    }

    /**
     * Only Date, DateTime and Time axes are changed. Each role value is parsed by convertToDate
     * and turned into an Excel serial number with POI DateUtil.getExcelDate, where false selects
     * the 1900 date system. For example, "2000-01-01T12:00:00.000" becomes "36526.5". The category
     * order is then reset to match the new values.
     */
    private static void convertDateTimeToExcelFormat(BaseMGOElementWriter.AxisInfo axisInfo) {
        ArrayList<String> adjustedValues = new ArrayList<String>();
        
        BaseMGOElementWriter.ExcelFormatInfo.FormatType formatType = axisInfo.getFormatInfo().getFormatType();
        if (formatType == BaseMGOElementWriter.ExcelFormatInfo.FormatType.Date
                || formatType == BaseMGOElementWriter.ExcelFormatInfo.FormatType.DateTime
                || formatType == BaseMGOElementWriter.ExcelFormatInfo.FormatType.Time) {
            ArrayList<String> roleValues = axisInfo.getRoleValues(false);
            for (int i = 0; i < roleValues.size(); i++) {
                double val = DateUtil.getExcelDate(convertToDate(roleValues.get(i)), false);   
                adjustedValues.add("" +  val);
            }
            if (adjustedValues != null) {
                axisInfo.modifyValues(adjustedValues);
                axisInfo.setCategoryOrderToXAxisOrder();
            }
        }
    }
    
    
    /**
     * The pattern expects date, time and milliseconds, read in the JVM's default time zone. A
     * value that does not parse prints the stack trace and gives null. Each call creates its own
     * formatter, so no SimpleDateFormat instance, which is not thread-safe, is shared.
     */
    private static Date convertToDate(String roleValue) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date = null;
        try {
            date =  simpleDateFormat.parse (roleValue);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps each smoothing spec to a fit-line type: LINEAR becomes LINEAR, and POLYNOMIAL of degree
     * 2 or 3 becomes QUADRATIC or CUBIC_FIT. Other methods and degrees are dropped, so the result
     * can be shorter than the input and entries no longer match specs by index.
     */
    private static ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> convertToMGOScatterFitLineTypes(
                                                                        ArrayList<SmoothStatisticSpecification> statSmoothSpecs) {
        ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> lineTypes = new
                                            ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType>();  
        for (SmoothStatisticSpecification specification : statSmoothSpecs) {
            if (specification.getMethod() == SmoothMethodType.LINEAR) {
                lineTypes.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.LINEAR);
            }
            else if(specification.getMethod() == SmoothMethodType.POLYNOMIAL) {
                if (specification.getDegree() == 2) {
                    lineTypes.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.QUADRATIC);
                }
                else if (specification.getDegree() == 3) {
                    lineTypes.add(BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.CUBIC_FIT);
                }
            }
        }
        return lineTypes;
    }

    /**
     * These are exactly the types that get a LegendSplitGraphicInfo in getGraphicInfo and whose y
     * and "split" roles swap between the Y and Z axes.
     */
    private static boolean doesChartHaveColorSplit(ChartType chartType) {
        return chartType == ChartType.StackedBar ||
            chartType == ChartType.MultipleLine || 
            chartType == ChartType.ClusteredBar ||
            chartType == ChartType.ClusteredBoxplot ||
            chartType == ChartType.ClusteredErrorBar ||
            chartType == ChartType.GroupedScatter ||
            chartType == ChartType.GroupedScatterWithFitLine;
    }
    
    /**
     * Rebuilds a legend chart as one label/values pair per category. With x=[A,B,A,B],
     * split=[M,M,F,F] and z=[1,2,3,4], both paths give x [A,B], M [1,2] and F [3,4]. If F has no B
     * row, the null-aligned path gives F [3,null], while the other path gives F [3], with x taken
     * from the rows of the first category only. Nothing changes when the category list is null or
     * empty.
     */
    private static void convertToMultiElementInfo(ChartItem chartItem, 
                                                    BaseMGOElementWriter.LegendSplitGraphicInfo multiElementInfo, 
                                                    boolean doNullValues) {
        BaseMGOElementWriter.AxisInfo xAxisInfo = multiElementInfo.getXAxisInfo();
        BaseMGOElementWriter.AxisInfo yAxisInfo = multiElementInfo.getYAxisInfo();
        BaseMGOElementWriter.AxisInfo zAxisInfo = multiElementInfo.getZAxisInfo();

        multiElementInfo.setYAxisLabel(multiElementInfo.getZAxisLabel());
        
        ArrayList<String> categoryList = getCategoryList(chartItem,
                multiElementInfo.getChartType() == BaseMGOElementWriter.ChartType.ClusteredBoxplot ? "x" : "split");
        
        if (categoryList != null && categoryList.size() > 0) {
            ArrayList<String> xAxisValues = doNullValues ? getElementIDs(xAxisInfo.getRoleValues(false)) : getXValues(categoryList.get(0),  
                                yAxisInfo.getRoleValues(false), xAxisInfo.getRoleValues(false));
            getCategoryList(chartItem, "x");
            ArrayList<BaseMGOElementWriter.LabelValuesPair> labelValuesList = new ArrayList<BaseMGOElementWriter.LabelValuesPair>();
            // The labels are looked up for the category list in the same order, so index i below
            // must give the label of category i.
            ArrayList<String> zDataLabels = getLabelsForValuesGivenRole(chartItem, categoryList, yAxisInfo.getRoleName());

            for (int i =0; i < categoryList.size(); i++) {
                String category = categoryList.get(i);
                String dataLabel = zDataLabels.get(i);
                
                ArrayList<String> zAxisValues = doNullValues ?  
                                        getValues(category, ValueType.VALUES, multiElementInfo) :
                                        getValues(category, yAxisInfo.getRoleValues(false), zAxisInfo.getRoleValues(false));
                // Error bars always use the null-aligned lookup, taken from the master lists set
                // in getGraphicInfo, whichever path supplies the data values.
                ArrayList<String> lowErrorBarValues = multiElementInfo.hasErrorBars() ? getValues(category, ValueType.LOW_ERROR, multiElementInfo) : null;
                ArrayList<String> highErrorBarValues = multiElementInfo.hasErrorBars() ? getValues(category, ValueType.HIGH_ERROR, multiElementInfo) : null;


               labelValuesList.add(new BaseMGOElementWriter.LabelValuesPair(dataLabel, zAxisValues, lowErrorBarValues, highErrorBarValues));
            }
            
            if (xAxisValues != null) {
                // The x values are replaced only after every category has been read, because both
                // getValues variants read the original x role values.
                xAxisInfo.modifyValues(xAxisValues);
            }
            zAxisInfo.resetLabelValuesPairs(labelValuesList);
            // After regrouping, the Y axis takes the Z axis format, so the legend axis is
            // formatted like the data values.
            yAxisInfo.setFormatInfo(zAxisInfo.getFormatInfo());
        }
    
    }
    
    /**
     * Keeps values[i] for every i where categoryValues[i] equals category, so the two lists must
     * be parallel and values at least as long. For example, category "F" with categories [M,F,F]
     * and values [1,2,3] gives [2,3]. category must not be null, since equals is called on it.
     */
    private static ArrayList<String> getValues(String category, ArrayList<String> categoryValues, ArrayList<String> values) {
        ArrayList<String> returnVals = new ArrayList<String>();
        
        for (int i = 0; i < categoryValues.size(); i++) {
            if (category.equals(categoryValues.get(i))) {
                returnVals.add(values.get(i));
            }
        }
        return returnVals;
    }

    /**
     * The same filtering as the list version of getValues, used to collect the x values that
     * belong to one category.
     */
    private static ArrayList<String> getXValues(String category, ArrayList<String> categoryValues, ArrayList<String> values) {
        ArrayList<String> returnVals = new ArrayList<String>();
        
        for (int i = 0; i < categoryValues.size(); i++) {
            if (category.equals(categoryValues.get(i))) {
                returnVals.add(values.get(i));
            }
        }
        return returnVals;
    }
    
    /**
     * Chooses which field of an XYZValues row getValues(String, ValueType, ...) returns: the data
     * value, the low error or the high error.
     */
    private enum ValueType {VALUES, LOW_ERROR, HIGH_ERROR};

    private static ArrayList<String> getValues(String category, ValueType valueType, BaseMGOElementWriter.LegendSplitGraphicInfo multiElementInfo) {
        ArrayList<String> returnVals = new ArrayList<String>();
        
        BaseMGOElementWriter.AxisInfo xAxisInfo = multiElementInfo.getXAxisInfo();
        BaseMGOElementWriter.AxisInfo yAxisInfo = multiElementInfo.getYAxisInfo();
        BaseMGOElementWriter.AxisInfo zAxisInfo = multiElementInfo.getZAxisInfo();
        
        // The three role lists are parallel by row: Y holds each row's legend category, X its x id
        // and Z its data value.
        ArrayList<String> categoryValues = yAxisInfo.getRoleValues(false); 
        ArrayList<String> xvalues = xAxisInfo.getRoleValues(false);
        ArrayList<String> values = zAxisInfo.getRoleValues(false); 
        // These master lists come from convertToMGOErrorBarValues and may be null when no error
        // bars were set.
        ArrayList<String> lowErrorValues = multiElementInfo.getMasterLowErrorBarList();
        ArrayList<String> highErrorValues = multiElementInfo.getMasterHighErrorBarsList();
        
        // xvalues, categoryValues and values are indexed alike
        ArrayList<XYZValues> xyValues = new ArrayList<XYZValues>();
        for (int i = 0; i < categoryValues.size(); i++) {
            if (category.equals(categoryValues.get(i))) {
                String lowError = null;
                String highError = null;
                if (multiElementInfo.hasErrorBars()) {
                    // The size checks let an error list shorter than the data give null errors for
                    // the rows past its end instead of an index error.
                    if (lowErrorValues != null && i < lowErrorValues.size()) {
                        lowError = lowErrorValues.get(i);
                    }
                    if (highErrorValues != null && i < highErrorValues.size()) {
                        highError = highErrorValues.get(i);
                    }
                }
                xyValues.add(new XYZValues(xvalues.get(i), categoryValues.get(i), values.get(i), lowError, highError));
            }
        }
        
        // one value per unique x element id, null where the category has no value for that id
        ArrayList<String> elementIDs = getElementIDs(xvalues);
        for (int i = 0; i < elementIDs.size(); i++) {
            // Only the first row of this category that has a given x id is used, and ids match
            // ignoring case, so a second row for the same x in one category is skipped.
            XYZValues xyz = findMatchingXValue(xyValues, elementIDs.get(i));
            if (xyz != null) {
                returnVals.add(xyz.getValue(valueType));
            }
            else {
                returnVals.add(null);
            }
        }
        
        return returnVals;
    }

    /**
     * A linear scan that returns the first row whose x value equals xValue, ignoring case, or null
     * when no row matches.
     */
    private static XYZValues findMatchingXValue(ArrayList<XYZValues> xyValues, String xValue) {
        XYZValues xyzToReturn = null;
        for (int i = 0; i < xyValues.size(); i++) {
            XYZValues xyz = xyValues.get(i);
            if (xValue.equalsIgnoreCase(xyz.getxValue())) {
               xyzToReturn = xyz;
               break; 
            }
        }

        return xyzToReturn;
    }
    
    /**
     * Keeps the first occurrence of each value in its original order. contains compares with
     * equals, so "a" and "A" count as two ids, and a null value is kept as one id. The check costs
     * O(n²) time for n values.
     */
    private static ArrayList<String> getElementIDs(ArrayList<String> values) {
        ArrayList<String> uniqueElementIDs = new ArrayList<String>();
        for (int i=0; i < values.size(); i++) {
            String value = values.get(i);
            if (!uniqueElementIDs.contains(value)) {
                uniqueElementIDs.add(value);
            }
        }
        return uniqueElementIDs;
    }

    /**
     * Converts bound values into distances from the data: the cell value minus the data value for
     * lower bounds, or the data value minus the cell value otherwise. A null data entry gives
     * "0.0". Entries must parse as doubles. When either list is null or the sizes differ, dataY is
     * returned unchanged instead of distances.
     */
    private static ArrayList<String> convertToMGOErrorBarValues(ArrayList<String> errorBarForCell,
                                                                ArrayList<String> dataY, boolean isLowerBounds) {
        ArrayList<String> errorBarValues = null;
        if (errorBarForCell != null && dataY != null && errorBarForCell.size() == dataY.size()) {
            errorBarValues = new ArrayList<String>();        
            for (int i =0; i < errorBarForCell.size(); i++) {
                Double value = null;
                if (dataY.get(i) != null) {
                    value = isLowerBounds ? new Double(errorBarForCell.get(i)) - new Double(dataY.get(i)) :
                                                        new Double(dataY.get(i)) - new Double(errorBarForCell.get(i));
                }
                else {
                    value = new Double(0d);
                }
                if (value != null) {
                    errorBarValues.add("" + value);
                }
            }
        }
        return errorBarValues != null ? errorBarValues : dataY;
    }


    /**
     * The enum values map by name, and String is the default. The format string is passed through
     * unchanged.
     */
    private static BaseMGOElementWriter.ExcelFormatInfo convertToMGOExcelFormatInfo(MGOHelper.ExcelFormatInfo excelFormat) {
        BaseMGOElementWriter.ExcelFormatInfo.FormatType formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.String;
        switch(excelFormat.getFormatType()) {
            case String :
                formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.String;
                 break;
            case Numerical :
                formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Numerical;
                 break;
            case DateTime :
                formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.DateTime;
                 break;
            case Date :
                formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Date;
                 break;
            case Time :
                formatType = BaseMGOElementWriter.ExcelFormatInfo.FormatType.Time;
                 break;
        }
        return new BaseMGOElementWriter.ExcelFormatInfo(excelFormat.getExcelFormatString(), formatType);
    }

    /**
     * Maps each type by name; any type without a case becomes Other. chartType must not be null,
     * since switching on a null enum throws NullPointerException.
     */
    private static BaseMGOElementWriter.ChartType convertToMGOChartType(ChartItemHelper.ChartType chartType) {
        BaseMGOElementWriter.ChartType mgoChartType = BaseMGOElementWriter.ChartType.Other;
         switch (chartType) {
            case SimpleBar: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleBar;
                break;
            case ClusteredBar: 
                mgoChartType = BaseMGOElementWriter.ChartType.ClusteredBar;
                break;
            case StackedBar: 
                mgoChartType = BaseMGOElementWriter.ChartType.StackedBar;
                break;
            case SimpleLine: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleLine;
                break;
            case MultipleLine: 
                mgoChartType = BaseMGOElementWriter.ChartType.MultipleLine;
                break;
            case SimpleErrorBar: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleErrorBar;
                break;
            case ClusteredErrorBar: 
                mgoChartType = BaseMGOElementWriter.ChartType.ClusteredErrorBar;
                break;
            case PieChart: 
                mgoChartType = BaseMGOElementWriter.ChartType.PieChart;
                break;
            case SimpleScatter: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleScatter;
                break;
            case SimpleScatterWithFitLine: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleScatterWithFitLine;
                break;
            case GroupedScatter: 
                mgoChartType = BaseMGOElementWriter.ChartType.GroupedScatter;
                break;
            case GroupedScatterWithFitLine: 
                mgoChartType = BaseMGOElementWriter.ChartType.GroupedScatterWithFitLine;
                break;
            case SimpleHistogram: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleHistogram;
                break;
            case SimpleBoxplot: 
                mgoChartType = BaseMGOElementWriter.ChartType.SimpleBoxplot;
                break;
            case ClusteredBoxplot: 
                mgoChartType = BaseMGOElementWriter.ChartType.ClusteredBoxplot;
                break;
            case OneDBoxplot: 
                mgoChartType = BaseMGOElementWriter.ChartType.OneDBoxplot;
                break;
        }
        return mgoChartType;
    }
    /**
     * For the defined axis, figure out what type of data it is, ie., string, numeric, datetime, etc. for both writing out the 
     * data appropriately and in cases like numeric, get the formatting for the cells for accuracy/ ie., decimal digits, prefix, etc.
     * @param chartItem
     * @param chartType
     * @param role
     * 
     * @return the format specification of the appropriated format for the role.
     */
    public static MGOHelper.ExcelFormatInfo getFormatForAxis(ChartItem chartItem, ChartType chartType, String role) {  
        // Keeps "General" with type String when the chart has no visualization spec or the role
        // has no data column.
        MGOHelper.ExcelFormatInfo excelFormat = new MGOHelper.ExcelFormatInfo("General",  MGOHelper.ExcelFormatInfo.FormatType.String );
        
        VisualizationSpecification spec = getVisSpecFromChartItem(chartItem);
        if (spec != null) {
            String dataColName = getAxisColumnName(chartItem, chartType, role);
            if (dataColName != null) {
               FormatSpecification formatSpec = getFormatSpec(spec, dataColName);
               excelFormat = getExcelFormatFromFormatSpec(formatSpec);
            }
        }
        
        return excelFormat;
    }
    
    /**
     * A null spec gives "General" with type String. A null base format is treated as a number.
     * DATE and DATETIME both give type DateTime, TIME gives Time, and any other base format
     * becomes the text code "@" with type String. For example, DATETIME with month/day/year order,
     * a full year and hours and minutes shown gives "MM/dd/yyyy hh:mm".
     */
    protected static MGOHelper.ExcelFormatInfo getExcelFormatFromFormatSpec(FormatSpecification formatSpec) {
        MGOHelper.ExcelFormatInfo.FormatType formatType = ExcelFormatInfo.FormatType.String; // default to String

        StringBuffer formatString = new StringBuffer(); 
        if (formatSpec != null) {
            if (formatSpec.getBaseFormat() == null) { // null base format is treated as numeric
                formatString.append(getNumberFormatFromSpec(formatSpec));
                formatType = ExcelFormatInfo.FormatType.Numerical;
            }
            else if (formatSpec.getBaseFormat() == DateTimeType.DATE || formatSpec.getBaseFormat() == DateTimeType.DATETIME) {
                formatString.append(getDateFormatFromSpec(formatSpec));
                if (formatSpec.getBaseFormat() == DateTimeType.DATETIME) {
                    String timeFormat = getTimeFormatFromSpec(formatSpec);
                    // The space is added only when the date part produced something, so an empty
                    // date pattern does not start with a space.
                    if (formatString.length() > 0) {
                        formatString.append(" ");
                    }
                    formatString.append(timeFormat);
                }
                formatType = ExcelFormatInfo.FormatType.DateTime;
            }
            else if (formatSpec.getBaseFormat() == DateTimeType.TIME) {
                String timeFormat = getTimeFormatFromSpec(formatSpec);
                if (formatString.length() > 0) {
                    formatString.append(" ");
                }
                formatString.append(timeFormat);
                formatType = ExcelFormatInfo.FormatType.Time;
            }
            else {
                formatString.append("@");
            }
        }
        else {
            formatString.append("General");
        }     
        return new ExcelFormatInfo(formatString.toString(), formatType);
    }

    /**
     * Builds the time code from the show flags in hour, minute, second order. The separator before
     * each part depends only on whether the part just before it is shown, so hours and minutes
     * give "hh:mm" and minutes alone give "mm". When no flag is set, the result is an empty
     * string.
     */
    private static String getTimeFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer formatString = new StringBuffer();

        boolean hh = formatSpec.getShowHour();
        boolean mm = formatSpec.getShowMinute();
        boolean ss = formatSpec.getShowSecond();
        boolean ff = formatSpec.getShowMillis();

        if (hh) {
            formatString.append("hh");
        }
        
        if (mm) {
            if (hh) {
                formatString.append(":");
            }
            formatString.append("mm");
        }
        
        if (ss) {
            if (mm) {
                formatString.append(":");
            }
            formatString.append("ss");
        }
        
        if (ff) {
            if (ss) {
                formatString.append(".");
            }
            formatString.append("ss");
        }
        return formatString.toString();
    }

    private static String getDateFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer formatString = new StringBuffer();
         // switch on order first (order of M, D, Y)
         if (formatSpec.getMdyOrder() == MdyOrderType.DAY_MONTH_YEAR) {
             if (formatSpec.getYearAbbreviation()) {
                formatString.append("dd-MMM-yy");
             }
             else {
                 formatString.append("dd-MMM-yyyy");
             }
         }
         else if (formatSpec.getMdyOrder() == MdyOrderType.DAY_MONTH_YEAR) {
             if (formatSpec.getMonth() == MonthRepresentationType.PADDED_NUMBER) {
                 if (formatSpec.getYearAbbreviation()) {
                     formatString.append("dd.MM.yy");
                 }
                 else {
                     formatString.append("dd.MM.yyyy");
                 }
             }
             else {
                 if (formatSpec.getYearAbbreviation()) {
                     formatString.append("d-MMM-yy");
                 }
                 else {
                     formatString.append("d-MMM-yyyy");
                 }
             }
          }
         else if (formatSpec.getMdyOrder() == MdyOrderType.YEAR_MONTH_DAY) {
             // For year/month/day order, a padded numeric month gives a slash-separated pattern;
             // any other month form gives the dash-separated one.
             if (formatSpec.getMonth() == MonthRepresentationType.PADDED_NUMBER) {
                 if (formatSpec.getYearAbbreviation()) {
                     formatString.append("yy/MM/dd");
                 }
                 else {
                     formatString.append("yyyy/MM/dd");
                 }
             }
             else  {
                 if (formatSpec.getYearAbbreviation()) {
                     formatString.append("yy-mm-dd");
                 }
                 else {
                     formatString.append("yyyy-mm-dd");
                 }                
             }
          }
         else if (formatSpec.getMdyOrder() == MdyOrderType.MONTH_DAY_YEAR) {
             // Month/day/year order always uses padded two-digit month and day, with the
             // abbreviation flag choosing the year width.
             if (formatSpec.getYearAbbreviation()) {
                 formatString.append("MM/dd/yy");
             }
             else {
                 formatString.append("MM/dd/yyyy");
             }
         }
         else if (formatSpec.getMdyOrder() == MdyOrderType.YEAR_MONTH_DAY) {
             if (formatSpec.getYearAbbreviation()) {
                 formatString.append("yyDDD");
             }
             else {
                 formatString.append("yyyyDDD");
             }
         }
         else {
             // Reached when the MDY order matches none of the branches above, for example when it
             // is null. The pattern is then chosen from the show flags in priority order: day of
             // week, then month, then year.
             boolean dow = formatSpec.getShowDayOfWeek();
             boolean week = formatSpec.getShowWeek();
             boolean month = formatSpec.getShowMonth();
             boolean year = formatSpec.getShowYear();

             if (dow) {
                 formatString.append(DAY_OF_WEEK);
             }
             else if (month) {
                 // A month with a year gives a three-letter month and year, such as "MMM yyyy". A
                 // month without a year gives the MONTH_LONG marker.
                 if (year) {
                     if (formatSpec.getYearAbbreviation()) {
                         formatString.append("MMM yy"); 
                     }
                     else {
                         formatString.append("MMM yyyy");
                     }
                 }
                 else {
                     formatString.append(MONTH_LONG); 
                 }
             }
             else {
                 // A year with neither the quarter nor the week flag set appends nothing, so the
                 // whole date format comes out as an empty string. With no month and no year, "DD"
                 // is used.
                 if (year) {
                     if (formatSpec.getShowQuarter()) {
                         if (formatSpec.getYearAbbreviation()) {
                             formatString.append("q 'Q' yy");
                         }
                         else {
                             formatString.append("q 'Q' yy");
                         }
                     }
                     else if (week) {
                         if (formatSpec.getYearAbbreviation()) {
                             formatString.append("ww WK' yy");
                         }
                         else {
                             formatString.append("ww WK' yyyy");
                         }
                     }
                 }
                 else {
                     formatString.append("DD");
                 }
             }   
         }

         return formatString.toString();
    }

    private static String getNumberFormatFromSpec(FormatSpecification formatSpec) {
        StringBuffer formatString = new StringBuffer();

        // The prefix and suffix count only when they equal the resource strings, ignoring case; a
        // null prefix or suffix counts as absent.
        boolean isCurrency = formatSpec.getPrefix() != null ? formatSpec.getPrefix().equalsIgnoreCase(sCurrencyDolor) : false;
        boolean isPercent = formatSpec.getSuffix() != null ?  formatSpec.getSuffix().equalsIgnoreCase(sCellFormatPercent) : false;
        boolean userGrouping = formatSpec.getUseGrouping() != null && formatSpec.getUseGrouping() == true ? true : false;
         if (isCurrency) {
             // The currency string goes inside double quotes, so Excel shows it as literal text in
             // front of the number.
             formatString.append(wrapTextDoubleQuotes(sCurrencyDolor));
         }

         // "#,##" is added for currency or grouping, except when the format is a percent whose
         // scientific setting is not FALSE. For example, currency with two minimum fraction digits
         // gives the quoted prefix followed by "#,##0.00".
         if ((!isPercent || formatSpec.getUseScientific() == ScientificType.FALSE) && (isCurrency || userGrouping)) {
                 formatString.append("#,##");
         }
         
         formatString.append("0");
         // A null or zero minimum leaves no decimal point. Three digits give "0.000", and with
         // scientific on that becomes "0.000E+00".
         if (formatSpec.getMinimumFractionDigits() != null && formatSpec.getMinimumFractionDigits() > 0) {
                 formatString.append(".");
                 for (int i = 0; i < formatSpec.getMinimumFractionDigits(); i++) {
                     formatString.append("0");
                 }
         }
         if (formatSpec.getUseScientific() == ScientificType.TRUE) {
             formatString.append("E+00");
         }

         if (isPercent) {
             formatString.append(sCellFormatPercent);
         }

         return formatString.toString();
    }
    
    /**
     * Convenience method for wrapping text with double quotes.
     * 
     * @param textToWrap
     * 
     * @return String quoted with double quotes
     */
    public static String wrapTextDoubleQuotes(final String textToWrap) {
        // Encloses the text in double quotes, for example abc becomes "abc". Quotes already inside
        // the text are not escaped.
        return wrapText(textToWrap, '"', '"');
    }

    /**
     * Convenience method for wrapping text in characters.
     * 
     * @param textToWrap
     * @param wrapChar character used for both sides of wrapping.
     * 
     * @return String to wrapped in characters.
     */
    public static String wrapText(final String textToWrap, char wrapChar) {
        // Uses the same character on both sides, for example wrapText("x", '|') gives "|x|".
        return wrapText(textToWrap, wrapChar, wrapChar);
    }
    
    /** 
     * Convenience method for surrounding text with chars.
     * 
     * @param textToWrap The text that needs to be wrapped
     * @param leftSideChar character to go on left side of text
     * @param rightSideChar character to go on right side of text
     * 
     * @return String text surrounded by left and right characters
     */
    public static String wrapText(final String textToWrap, final char leftSideChar, final char rightSideChar) {
        // Adds one character on each side with no escaping; a null text is appended by
        // StringBuffer as the four letters "null". For example, wrapText("x", '[', ']') gives
        // "[x]".
        StringBuffer sb = new StringBuffer(""); //$NON-NLS-1$
        
        sb.append(leftSideChar).append(textToWrap).append(rightSideChar);

        return sb.toString(); 
    }
    
    /**
     * Pairs an Excel format code with the kind of data it formats. In this file the fields are set
     * only in the constructor, and convertToMGOExcelFormatInfo maps the type to the writer's own
     * FormatType.
     */
    public static class ExcelFormatInfo
    {
        public enum FormatType { Numerical, String, Date, Time, DateTime};
        String mExcelFormatString;
        MGOHelper.ExcelFormatInfo.FormatType mFormatType;
        
        public ExcelFormatInfo(String excelFormatString, MGOHelper.ExcelFormatInfo.FormatType formatType) {
            mExcelFormatString = excelFormatString;
            mFormatType = formatType;
        }

        public String getExcelFormatString() {
            return mExcelFormatString;
        }
        
        public FormatType getFormatType() {
            return mFormatType;
        }
        
    }

    /**
     * One input row used while regrouping legend data: x is the row's x id, y its legend category,
     * z its data value, plus the row's low and high error entries, which may be null.
     */
    private static class XYZValues {
        String xValue;
        String yValue;
        String zValue;
        String lowErrorValue;
        String highErrorValue;


        public XYZValues(final String xValue, final String yValue, final String zValue, final String lowErrorValue, final String highErrorValue) {
            this.xValue = xValue;
            this.yValue = yValue;
            this.zValue = zValue;
            this.lowErrorValue = lowErrorValue;
            this.highErrorValue = highErrorValue;
        }
        
        /**
         * Returns the z value for VALUES, the low error for LOW_ERROR and the high error for
         * HIGH_ERROR; the result is null only when that field is null.
         */
        private String getValue(ValueType newValueType) {
            String value = null;
            if (newValueType == ValueType.VALUES) {
                value = getzValue();
            }
            if (newValueType == ValueType.LOW_ERROR) {
                value = getLowErrorValue();
            }
            else if (newValueType == ValueType.HIGH_ERROR) {
                value = getHighErrorValue();
            }
            return value;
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
        
        public String getLowErrorValue() {
            return lowErrorValue;
        }
        
        public String getHighErrorValue() {
            return highErrorValue;
        }

    }
}
