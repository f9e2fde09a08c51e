package com.qualara.ac.output.vis.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.ac.output.vis.view.tcm.common.ColorEnum;
import com.qualara.ac.output.vis.view.tcm.common.ImpactSeries;
import com.qualara.ac.output.vis.view.tcm.common.Outlier;
import com.qualara.ac.output.vis.view.tcm.common.SeriesLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This class will get nodes, links, chart, and outlier symbols info on the basis
 * of changing series.
 *
 *
 * linkRows:  [
 *              [fromIndex, toIndex, value, width, color]
 *            ]
 *
 *
 *
 * nodesRows: the selected series, basic series, root causes
 * nodesRows：[
 *             [index, index, label index, series type, label outline, label color]
 *            ]
 *
 *
 * chartRows: the root cause series
 * chartRows：[
 *             [date, value, root cause index]
 *            ]
 *
 *
 * outlierChartRows: the selected series and its outliers
 * outlierChartRows：[
 *                               row: [date, value, series index, color, is outlier]
 *                           ]
 */
public class OutlierRootCauseType extends ShowType {

    /**
     * the nodes info rows
     */
    private List<List<Number>> nodesRows;

    /**
     * the chart info rows
     */
    private List<List<Number>> chartRows;

    /**
     * the outlier chart info rows
     */
    private List<List<Number>> outlierChartRows;
    /**
     * the link info rows
     */
    private List<List<Number>> linkRows;

    /**
     * get all path
     */
    private List<Integer> rootPath;

    /**
     * get the root cause series
     */
    private Map<Integer, JSONArray> rootCauses;

    /**
     * if select outlier
     */
    private Map<OutlierActionsEnum, Double> highlightOutlier;

    /**
     * the outlier actions
     */
    private enum OutlierActionsEnum {
        /**
         * pointClicked and pointHovered can both be held at once so a clicked outlier stays
         * highlighted while another is hovered.
         */
        pointClicked,
        pointHovered
    }

    /**
     * if the outlier change color
     */
    private boolean changeOutlier = false;

    /**
     * outlier color types
     */
    private static final Map<ColorEnum, Integer> OUTLIER_COLOR = new HashMap<ColorEnum, Integer>();

    static {
        // The number is the color category in column 3 of outlier chart rows.
        OUTLIER_COLOR.put(ColorEnum.gray, 0);
        OUTLIER_COLOR.put(ColorEnum.blue, 1);
        OUTLIER_COLOR.put(ColorEnum.green, 2);
    }

    @Override
    public void setDefaultChangeFlag(Boolean change) {
        super.setDefaultChangeFlag(change);
        // A null flag counts as false so changeOutlier is never null-derived.
        if (null == change) {
            change = false;
        }
        changeOutlier = change;
    }

    /**
     * get Root Path links info
     *
     * @return links rows
     */
    @Override
    public List<List<Number>> getLinkInfo() {
        //to make the first view to be visual,
        //we must set chart change: changeSeries=true
        if (linkRows == null) {
            // The first call always builds the rows; later calls rebuild only when the series
            // changed.
            linkRows = new ArrayList<List<Number>>();
        } else if (!changeSeries) {
            return linkRows;
        }
        linkRows.clear();

        // Root causes must be gathered before the path, since the path starts from their indices.
        getRootCauses();

        rootPath = new ArrayList<Integer>();
        rootPath.addAll(this.rootCauses.keySet());

        JSONArray tempPathInfo = BasicFactory.createJSONArray();
        // The path search consumes links from this copy, so linksInfo itself stays intact for
        // getLinkRow.
        BasicFactory.addAll(tempPathInfo, this.linksInfo);
        getRootPath(tempPathInfo);

        // The selected series is added after the search so its outgoing links are not followed.
        rootPath.add(seriesIndex);
        getLinkRow(linkRows);

        return this.linkRows;
    }

    /**
     * get rootCauses
     */
    private void getRootCauses() {
        // The map is always replaced, so the other getters never see a null rootCauses after this
        // call.
        rootCauses = new HashMap<Integer, JSONArray>();
        // when start up vis, the seriesKey is empty
        if (seriesKey.trim().isEmpty()) {
            return;  //goback
        }
        ImpactSeries series = seriesMap.get(seriesIndex);

        List<Outlier> outliers = series.getOutlierChartInfo();
        if (outliers == null) {
            return;
        }
        for (int index = 0; index < outliers.size(); index++) {
            Outlier out = outliers.get(index);

            for (int cause = 0; cause < out.getRootCauses().size(); cause++) {
                JSONObject rootCause = (JSONObject) out.getRootCauses().get(cause);
                Integer causeIndex = parseObjectAsInt(BasicFactory.getItem(rootCause, "index"));
                // Only causes of the outlier whose date matches a clicked or hovered value are
                // kept, and the first values seen for a cause index win; with no highlight the map
                // stays empty.
                if (!rootCauses.containsKey(causeIndex) && this.highlightOutlier != null
                        && this.highlightOutlier.containsValue(out.getDate())) {
                    rootCauses.put(causeIndex, (JSONArray) BasicFactory.getItem(rootCause, "values"));
                }
            }
        }
    }

    /**
     * process LinkInfo for the returing Source to Target info
     *
     * @param tempPathInfo  the series link info
     */
    private void getRootPath(JSONArray tempPathInfo) {
        // Walks forward from every node in rootPath, adding each link target, until a pass adds
        // nothing. Example: rootPath [3], links 3→5 and 5→7 give [3,5] after one pass and [3,5,7]
        // after the next.
        if (tempPathInfo == null || seriesKey.trim().isEmpty()) {
            return;
        }

        boolean existNewPath = false;
        JSONArray linkRemoved = BasicFactory.createJSONArray();
        for (int linkIndex = 0; linkIndex < BasicFactory.getJSONArraySize(tempPathInfo); linkIndex++) {
            Integer from = parseObjectAsInt(getObjectFrom2DArray(tempPathInfo, linkIndex, 0));
            Integer to = parseObjectAsInt(getObjectFrom2DArray(tempPathInfo, linkIndex, 1));
            if (rootPath.contains(from)) {
                // Used links are removed so each link is followed once and the recursion ends;
                // every pass removes at least one link, bounding depth by the link count.
                BasicFactory.add(linkRemoved, BasicFactory.getArrayItem(tempPathInfo, linkIndex));
                if (!rootPath.contains(to)) {
                    rootPath.add(to);
                }
                existNewPath = true;
            }
        }

        if (!existNewPath) {
            return;
        } else {
            for (Object lineRemoved : linkRemoved) {
                BasicFactory.removeFromArray(tempPathInfo, lineRemoved);
            }
        }

        getRootPath(tempPathInfo);
    }

    /**
     * get all root links
     * @param linkRows  link row info
     */
    private void getLinkRow(List<List<Number>> linkRows) {
        int lineSize = BasicFactory.getJSONArraySize(this.linksInfo);
        for (int line = 0; line < lineSize; line++) {
            Integer toIndex = parseObjectAsInt(getObjectFrom2DArray(this.linksInfo, line, 1));

            List<Number> linkRow = new ArrayList<Number>();

            Integer fromIndex = parseObjectAsInt(getObjectFrom2DArray(this.linksInfo, line, 0));
            linkRow.add(fromIndex);
            linkRow.add(toIndex);
            Double value = parseObjectAsDouble(getObjectFrom2DArray(this.linksInfo, line, 2));
            linkRow.add(value);
            linkRow.add(SeriesLink.getLinkSize(value));
            if (this.highlightOutlier != null
                    && (!rootPath.contains(fromIndex) || !rootPath.contains(toIndex))) {
                linkRow.add(0);
            } else {
                linkRow.add(1);
            }

            linkRows.add(linkRow);
        }
    }

    /**
     * get the nodes rows
     *
     * @return nodes info
     */
    @Override
    public List<List<Number>> getNodesInfo() {
        if (nodesRows == null) {
            nodesRows = new ArrayList<List<Number>>();
        } else if (!changeSeries) {
            return nodesRows;
        }
        nodesRows.clear();

        // This loop variable shadows the field seriesIndex; getSeriesType still compares against
        // the field.
        for (int seriesIndex = 0; seriesIndex < seriesMap.size(); seriesIndex++) {
            if (this.getSeriesType(seriesIndex) != null) {
                List<Number> seriesRow = new ArrayList<Number>();
                seriesRow.add(seriesIndex);
                // Columns 0 and 1 both carry the series index, as the node row layout requires.
                seriesRow.add(seriesIndex);// the index is just the seriesIndex
                seriesRow.add(this.getLabelIndex(seriesIndex));
                seriesRow.add(this.getSeriesType(seriesIndex));
                seriesRow.add(this.getLabelOutLine(seriesIndex));
                seriesRow.add(this.getLabelColor(seriesIndex));
                nodesRows.add(seriesRow);
            }
        }
        return nodesRows;
    }

    /**
     * get the chart Series Info for the root causes series
     *
     * @return chart series info
     */
    @Override
    public List<List<Number>> getChartInfo() {
        //to make the first view to be visual,
        //we must set chart change: changeSeries=true
        if (chartRows == null) {
            chartRows = new ArrayList<List<Number>>();
        } else if (!changeSeries) {
            return chartRows;
        }
        chartRows.clear();

        // when start up vis, the seriesKey is empty
        if (seriesKey.trim().isEmpty()) {
            return chartRows;  // goback
        }

        for (Map.Entry<Integer, JSONArray> entry : rootCauses.entrySet()) {
            this.mergeSeriesChartRow(entry, chartRows);
        }
        return chartRows;
    }

    /**
     * merge the chart data of a root cause series
     *
     * @param entry the root series info
     * @param chartRows the chart series info
     */
    private void mergeSeriesChartRow(Map.Entry<Integer, JSONArray> entry, List<List<Number>> chartRows) {

        // Only the first entry of a root cause's values is drawn as its chart.
        JSONArray chartInfo = (JSONArray) BasicFactory.getArrayItem(entry.getValue(), 0);
        Double index = BasicFactory.parseDouble(String.valueOf(entry.getKey()));
        Integer rootIndex = index.intValue();

        int chartSize = BasicFactory.getJSONArraySize(chartInfo);
        // A cause with no points still gets one NaN row so its series index appears in the chart
        // data.
        if (chartSize == 0) {
            List<Number> chartRow = new ArrayList<Number>();
            chartRow.add(Double.NaN);
            chartRow.add(Double.NaN);
            chartRow.add(rootIndex);
            chartRows.add(chartRow);
            return;
        }

        for (int sizeIndex = 0; sizeIndex < chartSize; sizeIndex++) {
            List<Number> chartRow = new ArrayList<Number>();
            chartRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(chartInfo, sizeIndex, 0))); //x
            chartRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(chartInfo, sizeIndex, 1))); // y
            chartRow.add(rootIndex);
            chartRows.add(chartRow);
        }
    }

    /**
     * get node type
     *
     * @param index the global index of series
     * @return the series type whose's value is 0, 1, 2
     */
    @Override
    public Integer getSeriesType(Integer index) {
        if (index.equals(seriesIndex)) {
            return 2; // the select series type
        } else if (rootCauses.containsKey(index)) {
            return 1; //  the root series type
        }
        // when start up vis, the seriesKey is empty
        if (seriesKey.trim().isEmpty()) {
            return 0;   //  the basic series type
        }
        return 0;  //  the basic series type
    }

    /**
     * get node color index
     *
     * @param index the global index of series
     * @return the series label index
     */
    @Override
    public Integer getLabelIndex(Integer index) {
        Integer type = this.getSeriesType(index);
        //point color index
        if (type > 0) {
            // Selected and root nodes get an index one past the last series, so no series color
            // applies to them.
            return this.seriesMap.size();  // return a unexisting color index
        }
        return index;
    }

    /**
     * if the node has outline
     *
     * @param index the global index of series
     * @return the series outline type whose's value is 0, 1, 2
     */
    @Override
    protected Integer getLabelOutLine(Integer index) {
        // Compares Integer objects by reference, which matches equal values only while both are in
        // the small cached range.
        if (index == seriesIndex) { // the selected series
            return 0;
        } else if (rootCauses.containsKey(index)) { //the root series, has outline
            return 2;
        }
        // when start up vis, the seriesKey is empty
        if (seriesKey.trim().isEmpty()) {
            return 0;    // the basic series
        } else {
            return 1;
        }
    }

    /**
     * get the node color
     *
     * @param index the global index of series
     * @return  the series color type whose's value is 0, 1
     */
    @Override
    protected Integer getLabelColor(Integer index) {
        // Nodes on the root path, or all nodes when nothing is highlighted, get color 1.
        if (rootPath.contains(index)) {
            return 1;
        } else if (this.highlightOutlier == null) {
            return 1;
        }
        return 0;
    }

    /**
     * get the outlier series chart info
     *
     * @return outlier chart series row info
     */
    @Override
    public List<List<Number>> getOutlierChartInfo() {
        //to make the first view to be visual,
        //we must set chart change: changeSeries=true
        if (outlierChartRows == null) {
            outlierChartRows = new ArrayList<List<Number>>();
        } else if (!changeSeries && !changeOutlier) {
            return outlierChartRows;
        }
        outlierChartRows.clear();
        // when start up vis, the seriesKey is empty
        if (seriesKey.trim().isEmpty()) {
            return outlierChartRows;  // goback
        }
        ImpactSeries series = seriesMap.get(seriesIndex);

        List<Outlier> outlierChart;
        if (series.getOutlierChartInfo() == null) {
            outlierChart = new ArrayList<Outlier>();
        } else {
            outlierChart = series.getOutlierChartInfo();
        }
        List<Double> outlierList = new ArrayList<Double>();

        int size = outlierChart.size();
        for (int index = 0; index < size; index++) {
            Outlier out = outlierChart.get(index);
            outlierList.add(parseObjectAsDouble(out.getDate()));
        }
        JSONArray basicLineChartsInfo = series.getCharInfo();

        size = BasicFactory.getJSONArraySize(basicLineChartsInfo);
        for (int index = 0; index < size; index++) {
            List<Number> chartRow = new ArrayList<Number>();
            Double date = parseObjectAsDouble(
                    parseObjectAsDouble(this.getObjectFrom2DArray(basicLineChartsInfo, index, 0)));
            chartRow.add(date); // date
            chartRow.add(parseObjectAsDouble(
                    parseObjectAsDouble(this.getObjectFrom2DArray(basicLineChartsInfo, index, 1)))); // value
            chartRow.add(seriesIndex);
            /// get outlier symbol color
            if (this.highlightOutlier == null) {  // if don't mouse click
                chartRow.add(OUTLIER_COLOR.get(ColorEnum.gray));
            } else if (this.highlightOutlier.containsKey(OutlierActionsEnum.pointClicked)
                    && this.highlightOutlier.get(OutlierActionsEnum.pointClicked).equals(date)) {
                //  if mouse click outlier, overrides the hover color.
                chartRow.add(OUTLIER_COLOR.get(ColorEnum.green));
            } else if (this.highlightOutlier.containsKey(OutlierActionsEnum.pointHovered)
                    && this.highlightOutlier.get(OutlierActionsEnum.pointHovered).equals(date)) {
                // if mouse hover outlier
                chartRow.add(OUTLIER_COLOR.get(ColorEnum.blue));
            } else {
                chartRow.add(OUTLIER_COLOR.get(ColorEnum.gray));
            }

            // is the outlier series
            if (outlierList.contains(date)) {
                chartRow.add(1);
            } else {
                chartRow.add(0);
            }
            outlierChartRows.add(chartRow);
        }
        return outlierChartRows;
    }

    /**
     * set the properties about mouse actions
     *
     * @param actionJson the action info about mouse
     */
    @Override
    public void setMouseActionInfo(JSONObject actionJson) {
        if (actionJson == null) {
            return;
        }
        String actionType = parseObjectAsString(BasicFactory.getItem(actionJson, "type"));
        if (actionType == null) {
            return;
        }

        if (actionType.equals("selectOutlier")) {
            // Selecting or cancelling changes the root causes, so the whole view rebuilds via
            // changeSeries.
            changeSeries = true;
            changeOutlier = false;
            Double date = parseObjectAsDouble(BasicFactory.getItem(actionJson, "outlier"));
            highlightOutlier = new HashMap<OutlierActionsEnum, Double>();
            highlightOutlier.put(OutlierActionsEnum.pointClicked, date);
        } else if (actionType.equals("cancelSelectOutlier")) {
            changeOutlier = false;
            changeSeries = true;
            highlightOutlier = null;
        } else if (actionType.equals("hoverOutlier")) {
            changeOutlier = true;
            changeSeries = false;

            Double date = parseObjectAsDouble(BasicFactory.getItem(actionJson, "outlier"));
            // A hover keeps an existing click and replaces only the hovered entry; without a click
            // it starts a fresh map.
            if (highlightOutlier != null && highlightOutlier.containsKey(OutlierActionsEnum.pointClicked)) {
                highlightOutlier.remove(OutlierActionsEnum.pointHovered);
            } else {
                highlightOutlier = new HashMap<OutlierActionsEnum, Double>();
            }

            highlightOutlier.put(OutlierActionsEnum.pointHovered, date);
        } else if (actionType.equals("unactivatedHover")) {
            changeOutlier = true;
            changeSeries = false;

            // Leaving a point clears only the hover, so a clicked outlier stays highlighted.
            if (highlightOutlier != null) {
                highlightOutlier.remove(OutlierActionsEnum.pointHovered);
                if (highlightOutlier.isEmpty()) {
                    highlightOutlier = null;
                }
            }
        }
    }
}
