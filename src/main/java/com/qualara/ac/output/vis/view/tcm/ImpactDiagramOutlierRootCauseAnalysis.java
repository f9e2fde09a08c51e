/*
 * Builds the data behind an impact diagram of outlier root causes: a node and link graph of
 * series, a large outlier chart and an x axis chart. getChartsInfo parses outlier groups into
 * series, a key-to-date map and a date-to-root-cause map. processData runs once per data source
 * and picks an inner ImpactOutlierData subclass that turns the shared dropdownShow state into
 * fields and rows. Only the "links" source replays client interactions through actionProcess,
 * which skips an unchanged interaction list and resolves outlier keys to dates. getEventRawData
 * maps clicks and moves on scene items back to action JSON of the same shapes, using the saved
 * nodes and big chart rows and the selectedPoint state it shares with the action code.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.actionImp.OutlierRootCauseType;
import com.qualara.output.vis.common.view.tcm.actionImp.ShowType;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.Outlier;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpactDiagramOutlierRootCauseAnalysis extends ImpactDiagramBase {
    /**
     * Maps each outlier date to the indexes of its root cause series.
     */
    private Map<Double, List<Integer>> outlierRootCauseRelationship;

    /**
     * The selected point. When the selected point is null, it means
     * there is no selected point.
     */
    private Double selectedPoint;

    /**
     * Outlier data object.
     */
    private ImpactOutlierData data;

    /**
     * The serialized interactions of the previous call.
     */
    private String interactionsInfo;

    /**
     * Root cause series index.
     */
    private Integer interestSeriesIndex;

    /**
     * Rows last produced for the "bigChart" source; getEventRawData reads column 0 of row r as the
     * date of a clicked or hovered outlier, so these must be the rows that were rendered.
     */
    private List<List<Number>> bigChartRows;

    /**
     * Maps each outlier's key string to its date; rebuilt by getChartsInfo, read forward by
     * reBuildAction and in reverse by getOutlierKey.
     */
    private Map<String, Double> outlierKeys;

    /**
     * The date of the outlier that is highlighted by default.
     */
    private Double defaultHighlightDate;

    /**
     * The "sourceId" item of param selects the ImpactOutlierData subclass that builds fields and
     * rows for that source. Only "links" reads the stats and replays interactions, so the other
     * sources receive whatever dropdownShow the latest links call, or an earlier one, left behind.
     */
    public void processData(String sourceID, Object param) {
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try {
            JSONArray interactions;
            if (dataSource.equals("links")) {
                interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
                readStatJson();
                // actionProcess must run before setDataInfo below, because it creates or updates
                // the dropdownShow object that setDataInfo hands to the helper.
                actionProcess(interactions);
                data = new ImpactOutlierLinkData();
            } else if (dataSource.equals("nodes")) {
                data = new ImpactOutlierNodesData();
            } else if (dataSource.equals("bigChart")) {
                data = new ImpactOutlierBigChartData();
            } else if (dataSource.equals("xChart")) {
                data = new ImpactOutlierXChartData();
            }
            // The helper gets the outer view's current state by reference and reads it only when
            // processFields and processRows run.
            data.setDataInfo(seriesMap, seriesNameList, seriesFullNameList, timeCatsList, dropdownShow, time, dataType);
            fields = data.processFields();
            rows = data.processRows();
            // The nodes and big chart rows are kept because getEventRawData maps a scene item's
            // row index back to a series index or an outlier date through them; link and x chart
            // rows are not needed for events.
            if (dataSource.equals("nodes")) {
                nodesRows = rows;
            } else if (dataSource.equals("bigChart")) {
                bigChartRows = rows;
            }
        } catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }

    /**
     * Replays the client interaction list in order onto dropdownShow. Each entry's "param" object
     * carries a "type"; select, cancel and hover actions first get their outlier key resolved to a
     * date, unactivatedHover is passed on as is, and unknown types are ignored.
     */
    @Override
    public void actionProcess(JSONArray interactions) {
        // An identical interaction list leaves dropdownShow and selectedPoint exactly as the
        // previous call left them.
        if (optimizeActions(interactions)) {
            return;
        }
        JSONObject action;
        JSONObject actionInfo;
        for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
            action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
            actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
            if (action != null && actionInfo != null) {
                String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));
                // A selectShow starts a fresh show object for the chosen series and re-applies the
                // default highlighted outlier, which also resets selectedPoint to that outlier's
                // date.
                if ("selectShow".equals(type)) {
                    dropdownShow = new OutlierRootCauseType();
                    dropdownShow.setSeriesInfo(seriesMap, linksInfo);
                    dropdownShow.setShowInfo(actionInfo);
                    dropdownShow.setMouseActionInfo(getDefaultHighlightOutier());
                } else if ("selectOutlier".equals(type)) {
                    // These branches call dropdownShow directly, so they rely on a selectShow
                    // earlier in the list or on a show object kept from a previous call.
                    reBuildAction(actionInfo);
                    dropdownShow.setMouseActionInfo(actionInfo);
                } else if ("cancelSelectOutlier".equals(type)) {
                    reBuildAction(actionInfo);
                    dropdownShow.setMouseActionInfo(actionInfo);
                } else if ("hoverOutlier".equals(type)) {
                    reBuildAction(actionInfo);
                    dropdownShow.setMouseActionInfo(actionInfo);
                } else if ("unactivatedHover".equals(type)) {
                    dropdownShow.setMouseActionInfo(actionInfo);
                }
            }
        }
        // Reached only when no selectShow has ever been seen. If the root series index found by
        // getChartsInfo resolves to a series, a synthetic action holding only its "seriesKey"
        // picks it; in any case the default outlier highlight is applied.
        if (dropdownShow == null) {
            dropdownShow = new OutlierRootCauseType();
            dropdownShow.setSeriesInfo(seriesMap, linksInfo);
            if (interestSeriesIndex != null && seriesMap.get(interestSeriesIndex) != null) {
                // when there is no actions, then use the default root cause series key to instead of it.
                actionInfo = BasicFactory.createJSONObject();
                ImpactSeries series = seriesMap.get(interestSeriesIndex);
                BasicFactory.put(actionInfo, "seriesKey", series.getKey());
                dropdownShow.setShowInfo(actionInfo);
            }
            dropdownShow.setMouseActionInfo(getDefaultHighlightOutier());
        }
    }

    /**
     * Adds an "outlier" date to an action that names its outlier only by "outlierKey", changing
     * the action object in place. Actions that already carry "outlier" are left alone and do not
     * move selectedPoint. Example: with outlierKeys {"k1" -> 1.5E12}, key "k1" yields outlier
     * 1.5E12, while a null or unknown key yields the sentinel -1.0.
     */
    private void reBuildAction(final JSONObject actionInfo) {
        if (!BasicFactory.containsKey(actionInfo, "outlier")) {
            // parse outlier key to outlier.
            String outlierKey = parseObjectAsString(BasicFactory.getItem(actionInfo, "outlierKey"));
            Double outlierDate = null;
            if (outlierKey != null && outlierKeys.containsKey(outlierKey)) {
                outlierDate = outlierKeys.get(outlierKey);
            } else {
                outlierDate = -1.0;
            }
            BasicFactory.put(actionInfo, "outlier", outlierDate);
            String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));
            // Only select and cancel actions move the selection; hover actions just get their date
            // filled in.
            if ("selectOutlier".equals(type)) {
                selectedPoint = outlierDate;
            } else if ("cancelSelectOutlier".equals(type)) {
                selectedPoint = null;
            }
        }
    }

    /**
     * If the interactions are same as previous, no re-aggregation.
     */
    private boolean optimizeActions(JSONArray interactions) {
        // The change flag on an existing show is cleared on every call before the comparison, so
        // it stays false when the list turns out unchanged.
        if (dropdownShow != null) {
            dropdownShow.setDefaultChangeFlag(false);
        }
        // Actions array to string.
        String actionTmp = "";
        // Each action is serialized and followed by a comma, so actions A and B give "A,B," and an
        // empty list gives "". An action that fails to serialize is logged and left out of the
        // string.
        for (int act = 0; act < BasicFactory.getJSONArraySize(interactions); act++) {
            try {
                JSONObject jo = (JSONObject) BasicFactory.getArrayItem(interactions, act);
                actionTmp += jo.serialize();
                actionTmp += ",";
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        // The first call, with no stored string, never counts as unchanged; whenever the lists
        // differ, the new string is stored for the next comparison.
        if (interactionsInfo == null || interactions == null) {
            interactionsInfo = actionTmp;
        } else if (interactionsInfo.trim().equals(actionTmp.trim())) {
            // there is no need for re-aggregation.
            return true;
        } else {
            interactionsInfo = actionTmp;
        }
        return false;
    }

    /**
     * Builds a selectOutlier action for the default outlier date found by getChartsInfo, or
     * returns null when there is none. It also sets selectedPoint to that date, so each caller
     * resets the current selection as a side effect.
     */
    private JSONObject getDefaultHighlightOutier() {
        JSONObject json = null;
        if (defaultHighlightDate != null) {
            json = BasicFactory.createJSONObject();
            BasicFactory.put(json, "outlier", defaultHighlightDate);
            BasicFactory.put(json, "type", "selectOutlier");
            selectedPoint = defaultHighlightDate;
        }
        return json;
    }

    @Override
    protected void getLinksInfo(JSONArray dataValues) {
        // Item 0 of the data values is the link array; each entry is appended to linksInfo, which
        // the show object receives through setSeriesInfo in actionProcess.
        JSONArray links = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        int linkNum = BasicFactory.getJSONArraySize(links);
        for (int num = 0; num < linkNum; num++) {
            BasicFactory.add(linksInfo, BasicFactory.getArrayItem(links, num));
        }
    }

    /**
     * <p>When there is no series, then do nothing.
     * <p>Otherwise item 2 of the data values holds the outliers and item 1 the line charts.
     * <p>Outliers, "key", "values" and "rootCause". Values is the date and the observed value of the outlier.
     * "rootCause": Array. Each entry has the "index" of a root cause series.
     */
    @Override
    protected void getChartsInfo(JSONArray dataValues) {
        // need to combine root causes to outlier points
        // when there is no series, then do nothing.
        if (seriesMap == null) {
            return;
        }
        // Both lookup maps are replaced on each call, so keys and root causes from earlier data do
        // not carry over.
        outlierKeys = new HashMap<String, Double>();
        outlierRootCauseRelationship = new HashMap<Double, List<Integer>>();
        JSONArray outlierChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
        int pointNum = BasicFactory.getJSONArraySize(outlierChartsInfo);
        for (int num = 0; num < pointNum; num++) {
            JSONObject outlieInfo = (JSONObject) BasicFactory.getArrayItem(outlierChartsInfo, num);
            // interestSeriesIndex is overwritten by each outlier group, so with several groups the
            // last group's "root" wins, and the line chart loop below uses that one.
            interestSeriesIndex = parseObjectAsInt(BasicFactory.getItem(outlieInfo, "root"));
            Integer defaultOutlierIndex = parseObjectAsInt(BasicFactory.getItem(outlieInfo, "defaultOutlier"));
            // A defaultOutlier of Integer.MAX_VALUE counts as unset and becomes 0, so the first
            // outlier of the group is the default highlight.
            defaultOutlierIndex = defaultOutlierIndex.equals(Integer.MAX_VALUE) ? 0 : defaultOutlierIndex;
            ImpactSeries series = seriesMap.get(interestSeriesIndex);
            // Groups whose root index has no series are skipped entirely, including their keys and
            // root causes.
            if (series != null) {
                JSONArray outlierValue = (JSONArray) BasicFactory.getItem(outlieInfo, "Outliers");
                for (int index = 0; index < BasicFactory.getJSONArraySize(outlierValue); index++) {
                    Outlier out = new Outlier();
                    JSONArray values = (JSONArray) BasicFactory.getItem(
                            BasicFactory.getArrayItem(outlierValue, index), "values");
                    // values[0] is the date, which acts as the outlier's identity in every map and
                    // event, and values[1] is the observed value.
                    out.setDate(parseObjectAsDouble(BasicFactory.getArrayItem(values, 0)));
                    out.setObservedValue(parseObjectAsDouble(BasicFactory.getArrayItem(values, 1)));
                    out.setColor(ColorEnum.gray);
                    series.setOutlierChartInfo(out);
                    String outlierKey = parseObjectAsString(BasicFactory.getItem(
                            BasicFactory.getArrayItem(outlierValue, index), "key"));
                    // An outlier without a key is still charted, but reBuildAction cannot resolve
                    // it from an outlierKey and events report a null key for it.
                    if (outlierKey != null) {
                        outlierKeys.put(outlierKey, out.getDate());
                    }
                    // set the default outlier date.
                    if (defaultOutlierIndex.equals(index)) {
                        defaultHighlightDate = parseObjectAsDouble(BasicFactory.getArrayItem(values, 0));
                    }
                    List<Integer> rootcauseList = new ArrayList<Integer>();
                    JSONArray casues = (JSONArray) BasicFactory.getItem(
                            BasicFactory.getArrayItem(outlierValue, index), "rootCause");
                    // Each root cause object is stored on the outlier and its "index" is
                    // collected, so getEventRawData can tell whether a clicked series is a root
                    // cause of the selected outlier.
                    for (int causeIndex = 0; causeIndex < BasicFactory.getJSONArraySize(casues); causeIndex++) {
                        out.addRootCauses((JSONObject) BasicFactory.getArrayItem(casues, causeIndex));
                        rootcauseList.add(parseObjectAsInt(BasicFactory.getItem(
                                (JSONObject) BasicFactory.getArrayItem(casues, causeIndex), "index")));
                    }
                    // Keyed by date, so when two outliers share a date, only the later root cause
                    // list is kept.
                    outlierRootCauseRelationship.put(out.getDate(), rootcauseList);
                }
            }
        }
        // Every line chart entry is attached to the single root series chosen above; if no group
        // set a root index, the entries are dropped.
        JSONArray lineChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
        int basicSize = BasicFactory.getJSONArraySize(lineChartsInfo);
        for (int index = 0; index < basicSize; index++) {
            ImpactSeries series = interestSeriesIndex == null ? null : seriesMap.get(interestSeriesIndex);
            if (series != null) {
                series.setChartInfo(BasicFactory.getArrayItem(lineChartsInfo, index));
            }
        }
    }

    /**
     * Turns a mouse event on scene items into the action JSON sent back to the client, in the
     * shapes actionProcess consumes. Only "element" items count: data index 1 is the nodes chart,
     * and data index 2 with element index 1 is an outlier point on the big chart, each resolved
     * through the rows saved by processData. json stays null when nothing relevant is hit.
     */
    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        JSONObject json = null;
        SceneItem highlightItem = null;
        // Becomes false only when the pointer moves over the node of the series currently shown;
        // the closing check then emits unactivatedHover if nothing else set json.
        boolean outlierHover = true;
        if (items != null) {
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element")) {
                    // Only the first row of the item is used.
                    int r = sceneItem.getRows()[0];
                    int dataIndex = sceneItem.getDataIndex();
                    int elementIndex = sceneItem.elementIndex();
                    String subType = sceneItem.subType();
                    if (dataIndex == 1 && nodesRows != null) {
                        if (subType != null && subType.equals("main")) {
                            if (event.trim().equals("MouseClicked")) {
                                List<Number> row = nodesRows.get(r);
                                // Column 0 of a nodes row is the series index, matching the first
                                // field, fNode, built by ImpactOutlierNodesData.
                                Integer index = row.get(0).intValue();
                                // when the series changed, then highlight link and raise up node.
                                if (!dropdownShow.getSeriesIndex().equals(index)) {
                                    json = BasicFactory.createJSONObject();
                                    BasicFactory.put(json, "seriesName", seriesOriginalName.get(index).toJSON());
                                    BasicFactory.put(json, "seriesKey", seriesMap.get(index).getKey());
                                    // The selected outlier goes along with the new series only
                                    // when that series is one of its root causes; otherwise -1
                                    // marks that no outlier applies. Example: with a selected date
                                    // d whose root causes are [3, 5], clicking node 5 sends d and
                                    // clicking node 4 sends -1.
                                    if (selectedPoint != null && outlierRootCauseRelationship.get(selectedPoint) != null
                                            && outlierRootCauseRelationship.get(selectedPoint).contains(index)) {
                                        BasicFactory.put(json, "outlier", selectedPoint);
                                    } else {
                                        BasicFactory.put(json, "outlier", -1);
                                    }
                                    BasicFactory.put(json, "type", "selectSeries");
                                    highlightItem = sceneItem;
                                    // The scan stops here, so highlightItem and json both describe
                                    // the first node clicked for a different series.
                                    break;
                                }
                            } else if (event.equals("MouseMoved")) {
                                List<Number> row = nodesRows.get(r);
                                Integer index = row.get(0).intValue();
                                if (dropdownShow.getSeriesIndex().equals(index)) {
                                    outlierHover = false;
                                }
                            }
                        }
                    } else if (dataIndex == 2 && elementIndex == 1) {
                        if (event.trim().equals("MouseClicked")) {
                            json = BasicFactory.createJSONObject();
                            // outlier date point.
                            Double outlier = bigChartRows.get(r).get(0).doubleValue();
                            // cancel selected.
                            if (selectedPoint != null && outlier != null && selectedPoint.equals(outlier)) {
                                BasicFactory.put(json, "type", "cancelSelectOutlier");
                                BasicFactory.put(json, "outlier", outlier);
                                selectedPoint = null;
                            } else {
                                BasicFactory.put(json, "outlier", outlier);
                                BasicFactory.put(json, "type", "selectOutlier");
                                selectedPoint = outlier;
                            }
                            // The key comes from a reverse lookup and is null when the date has no
                            // key. This branch does not break, so a later matching item in the
                            // same array replaces json.
                            BasicFactory.put(json, "outlierKey", getOutlierKey(outlier));
                        } else if (event.trim().equals("MouseMoved")) {
                            // outlier date point.
                            Double outlier = bigChartRows.get(r).get(0).doubleValue();
                            json = BasicFactory.createJSONObject();
                            // The unactivatedHover sent for the already selected point carries no
                            // outlier, and the break ends the scan there.
                            if (selectedPoint != null && outlier.equals(selectedPoint)) {
                                // when the outlier is selected, then just display the selected one.
                                BasicFactory.put(json, "type", "unactivatedHover");
                                break;
                            }
                            BasicFactory.put(json, "outlier", outlier);
                            BasicFactory.put(json, "type", "hoverOutlier");
                            BasicFactory.put(json, "outlierKey", getOutlierKey(outlier));
                        }
                    }
                }
            }
        }
        // when nothing is mouse moved, then clear the highlighted data.
        if (event.equals("MouseMoved") && json == null && !outlierHover) {
            json = BasicFactory.createJSONObject();
            BasicFactory.put(json, "type", "unactivatedHover");
        }
        // The highlight array always holds one element, which stays null unless a click on another
        // series' node set it.
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setHighlightItems(new SceneItem[] { highlightItem });
        result.setEventRawData(json);
        return result;
    }

    /**
     * Linear reverse lookup over outlierKeys by date. If several keys share one date, the one
     * returned depends on HashMap iteration order; null is returned when no key maps to the date,
     * including a null date.
     */
    private Object getOutlierKey(Double outlier) {
        for (Map.Entry<String, Double> entry : outlierKeys.entrySet()) {
            if (entry.getValue().equals(outlier)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean dataFieldLazyLoading() {
        return false;
    }

    /**
     * ImpactOutlierData class for original output and abstract function.
     */
    abstract class ImpactOutlierData extends ViewDataHelper {
        /**
         * The fields array.
         */
        protected JSONArray dataFields;

        /**
         * The rows array.
         */
        protected JSONArray dataValues;

        /**
         * The original seriesMap data.
         */
        protected Map<Integer, ImpactSeries> seriesMapData;

        /**
         * The original series name.
         */
        protected List<String> seriesNameListData;

        protected List<String> seriesFullNameListData;

        /**
         * The string values of date time.
         */
        protected List<String> timeCats;

        /**
         * The original highlight data.
         */
        protected ShowType highlightData;

        /**
         * The time info class.
         */
        protected TimeInfo timeData;

        /**
         * The time info class origin data type
         */
        protected String dataTypeInfo;

        /**
         * The constructor for the ImpactOutlierData.
         */
        public ImpactOutlierData() {
        }

        /**
         *
         * @param seriesMap The original seriesMap data.
         * @param seriesNameList The original seriesName.
         * @param seriesFullNameList The full series names.
         * @param timeCatsList The time categories.
         * @param dropdownShow The original highlight data.
         * @param time The time including format, unit and time zone.
         * @param dataType The data type of the time value.
         */
        public void setDataInfo(Map<Integer, ImpactSeries> seriesMap, List<String> seriesNameList,
                List<String> seriesFullNameList, List<String> timeCatsList, ShowType dropdownShow, TimeInfo time,
                String dataType) {
            // References are stored, not copied, so the helper sees the outer view's series and
            // show state as they are when processFields and processRows run.
            seriesMapData = seriesMap;
            seriesNameListData = seriesNameList;
            seriesFullNameListData = seriesFullNameList;
            timeCats = timeCatsList;
            highlightData = dropdownShow;
            timeData = time;
            dataTypeInfo = dataType;
        }

        /**
         * Get data fields.
         * @return List The data fields content.
         */
        public abstract List<OutPutDataProviderField> processFields();

        /**
         * Get data rows.
         * @return List The rows contents.
         */
        public abstract List<List<Number>> processRows();
    }

    /**
     * ImpactOutlierLinkData.
     * This class used for get links data.
     */
    class ImpactOutlierLinkData extends ImpactOutlierData {

        public ImpactOutlierLinkData() {
            super();
        }

        @Override
        public List<OutPutDataProviderField> processFields() {
            List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
            // From and to share the full series name categories, so both ends of a link index into
            // the same name list.
            OutPutDataProviderField fFrom = new OutPutDataProviderField("fFrom"); // from
            fFrom.setLabel("from");
            fFrom.setCategories(seriesFullNameListData.toArray(new String[0]));

            OutPutDataProviderField fTo = new OutPutDataProviderField("fTo"); // to
            fTo.setLabel("to");
            fTo.setCategories(seriesFullNameListData.toArray(new String[0]));

            OutPutDataProviderField fValue = new OutPutDataProviderField("fValue"); // values
            fValue.setLabel("value");
            // The value field shows up to three decimals, with a matching scientific pattern and
            // the bounds 0.001 and 1 set on the field.
            fValue.setNumericPattern("#.###");
            fValue.setScientificPattern("#.###E0");
            JSONObject scientific = BasicFactory.createJSONObject();
            BasicFactory.put(scientific, "lower", 0.001);
            BasicFactory.put(scientific, "upper", 1);
            fValue.setScientific(scientific);

            OutPutDataProviderField fSize = new OutPutDataProviderField("fSize"); // sizeoflink
            fSize.setLabel("sizeoflink");

            OutPutDataProviderField fLinkColor = new OutPutDataProviderField("fLinkColor"); // color of the link
            fLinkColor.setLabel("color of the link");
            fLinkColor.setUnit("categorical");

            tempFields.add(fFrom);
            tempFields.add(fTo);
            tempFields.add(fValue);
            tempFields.add(fSize);
            tempFields.add(fLinkColor);

            return tempFields;
        }

        @Override
        public List<List<Number>> processRows() {
            // Rows come from the show object that actionProcess built, so they follow the latest
            // replayed selection.
            return highlightData.getLinkInfo();
        }

    }

    /**
     * ImpactOutlierNodesData.
     * This class used for get nodes data.
     */
    class ImpactOutlierNodesData extends ImpactOutlierData {

        public ImpactOutlierNodesData() {
            super();
        }

        @Override
        public List<OutPutDataProviderField> processFields() {
            List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
            // fNode is both the key field and the first column; getEventRawData reads column 0 of
            // the saved nodes rows as the series index.
            OutPutDataProviderField fNode = new OutPutDataProviderField("fNode"); // nodes
            fNode.setLabel("nodes");
            fNode.setUnit("categrical");
            fNode.setKey(true);

            OutPutDataProviderField fFullSeriesName = new OutPutDataProviderField("fFullSeriesName");
            fFullSeriesName.setLabel("fullSeriesName");
            fFullSeriesName.setCategories(seriesFullNameListData.toArray(new String[0])); // fullSeriesName

            // An empty string is appended after the series names as an extra blank label; with
            // names [A, B] the categories are [A, B, ""] and index 2 shows no text.
            List<String> labelList = new ArrayList<String>();
            labelList.addAll(seriesNameListData);
            labelList.add("");
            OutPutDataProviderField fLabel = new OutPutDataProviderField("fLabel");
            fLabel.setLabel("fLabel");
            fLabel.setCategories(labelList.toArray(new String[0]));

            // nodeLineage
            OutPutDataProviderField fNodeLineage = new OutPutDataProviderField("nodeLineage");
            fNodeLineage.setLabel("nodeLineage");
            fNodeLineage.setUnit("categorical");

            // nodeOutline
            OutPutDataProviderField nodeOutline = new OutPutDataProviderField("nodeOutline");
            nodeOutline.setLabel("nodeOutline");
            nodeOutline.setUnit("categorical");

            // nodeColor
            OutPutDataProviderField nodeColor = new OutPutDataProviderField("nodeColor");
            nodeColor.setLabel("nodeColor");
            nodeColor.setUnit("categorical");

            tempFields.add(fNode);
            tempFields.add(fFullSeriesName);
            tempFields.add(fLabel);
            tempFields.add(fNodeLineage);
            tempFields.add(nodeOutline);
            tempFields.add(nodeColor);
            return tempFields;
        }

        @Override
        public List<List<Number>> processRows() {
            // These rows are also saved as nodesRows by processData for event handling.
            return highlightData.getNodesInfo();
        }
    }

    /**
     * ImpactOutlierBigChartData.
     * This class used for get big chart data.
     */
    class ImpactOutlierBigChartData extends ImpactOutlierData {

        public ImpactOutlierBigChartData() {
        }

        @Override
        public List<OutPutDataProviderField> processFields() {
            List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

            OutPutDataProviderField fX = new OutPutDataProviderField("fXBig");
            fX.setLabel("fx big");
            // A dataType of "String" makes the x axis categorical over timeCats; any other value,
            // including null, makes it a time axis using the unit, pattern and zone of timeData.
            if ("String".equals(dataTypeInfo)) {
                fX.setCategories(timeCats.toArray(new String[0]));
            } else {
                fX.setUnit(timeData.getUnit());
                fX.setDatePattern(timeData.getPattern());
                fX.setTimeZone(timeData.getZone());
            }

            OutPutDataProviderField fY = new OutPutDataProviderField("fYBig");
            fY.setLabel("fYBig");
            // The y field shows up to two decimals, with a matching scientific pattern and the
            // bounds 0.01 and 1000000 set on the field.
            fY.setNumericPattern("#.##");
            fY.setScientificPattern("#.##E0");
            JSONObject scientific = BasicFactory.createJSONObject();
            BasicFactory.put(scientific, "lower", 0.01);
            BasicFactory.put(scientific, "upper", 1000000);
            fY.setScientific(scientific);

            OutPutDataProviderField fGroup = new OutPutDataProviderField("groupBig");
            fGroup.setLabel("groupBig");
            fGroup.setCategories(seriesNameListData.toArray(new String[0]));

            OutPutDataProviderField fCircleColor = new OutPutDataProviderField("fCircleColor");
            fCircleColor.setLabel("outline of the circle");
            fCircleColor.setUnit("categorical");

            OutPutDataProviderField fVisible = new OutPutDataProviderField("fVisible"); // visible of outlier
            fVisible.setLabel("visible of outlier");
            fVisible.setUnit("categorical");

            tempFields.add(fX);
            tempFields.add(fY);
            tempFields.add(fGroup);
            tempFields.add(fCircleColor);
            tempFields.add(fVisible);
            return tempFields;

        }

        @Override
        public List<List<Number>> processRows() {
            // These rows are saved as bigChartRows; their first column, matching fXBig, is read
            // back as the outlier date in getEventRawData.
            return highlightData.getOutlierChartInfo();
        }

    }

    /**
     * ImpactOutlierXChartData.
     * This class used for get x axis chart data.
     */
    class ImpactOutlierXChartData extends ImpactOutlierData {

        ImpactOutlierXChartData() {
            super();
        }

        @Override
        public List<OutPutDataProviderField> processFields() {
            List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

            OutPutDataProviderField fX = new OutPutDataProviderField("fXAxis");
            fX.setLabel("fx axis chart");
            // Same x axis rule as the big chart: categorical over timeCats for "String" data,
            // otherwise a time axis from timeData.
            if ("String".equals(dataTypeInfo)) {
                fX.setCategories(timeCats.toArray(new String[0]));
            } else {
                fX.setUnit(timeData.getUnit());
                fX.setDatePattern(timeData.getPattern());
                fX.setTimeZone(timeData.getZone());
            }

            // Unlike the big chart's y field, this one gets no numeric or scientific pattern.
            OutPutDataProviderField fY = new OutPutDataProviderField("fYAxis");
            fY.setLabel("fYAxis");


            OutPutDataProviderField fGroup = new OutPutDataProviderField("groupAxis");
            fGroup.setLabel("groupAxis");
            fGroup.setCategories(seriesNameListData.toArray(new String[0]));

            tempFields.add(fX);
            tempFields.add(fY);
            tempFields.add(fGroup);
            return tempFields;
        }

        @Override
        public List<List<Number>> processRows() {
            // Rows come from the show object built in actionProcess, like the other sources.
            return highlightData.getChartInfo();
        }

    }



}
