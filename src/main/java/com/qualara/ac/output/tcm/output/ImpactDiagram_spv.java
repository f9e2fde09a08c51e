/*
 * Reads the "ImpactDiagramForecastLine" interactive chart from the SPV container and reshapes it
 * into flat, index-aligned arrays for a client-side Brunel chart. extract fetches the chart and
 * has extractChartData walk each entry of its "visualization" object. extractFields and
 * extractCats collect category labels into mCategories, and extractValues turns the value rows
 * into nodes held in one OneEntry per entry key. generateJSONObject then concatenates every
 * OneEntry into the five output arrays, adds localized texts and empties mEntries as it goes, so
 * it must follow a successful extract.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.client.table.util.JSONCellInfo;
import com.qualara.output.client.table.util.JsonCellText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImpactDiagram_spv implements GeneratorBase {

    /**
     * Per-visualization-entry node data kept as five parallel lists, where position i across all
     * lists describes one node.
     */
    private class OneEntry {
        private ArrayList<Integer> mIDs = new ArrayList<>();
        private ArrayList<Integer> mParents = new ArrayList<>();
        private ArrayList<String> mNodeLabels = new ArrayList<>();
        private ArrayList<String> mCats = new ArrayList<>();
        private ArrayList<Double> mLingStrengths = new ArrayList<>();

        public ArrayList<Integer> getIDs() {
            return mIDs;
        }
        public void addID(final Integer id) {
            mIDs.add(id);
        }
        public ArrayList<Integer> getParents() {
            return mParents;
        }
        public void addParent(final Integer parent) {
            mParents.add(parent);
        }
        public ArrayList<String> getNodeLabels() {
            return mNodeLabels;
        }
        public void addNodeLabel(final String nodeLabel) {
            mNodeLabels.add(nodeLabel);
        }
        public ArrayList<String> getCats() {
            return mCats;
        }
        public void addCat(final String cat) {
            mCats.add(cat);
        }
        public ArrayList<Double> getLingStrengths() {
            return mLingStrengths;
        }
        public void addLingStrength(final Double lingStrength) {
            mLingStrengths.add(lingStrength);
        }
    }

    /**
     * Result of the last extract; validate and generateJSONObject both gate on it.
     */
    private boolean mExtractSuccess = true;

    private JSONObject mChart = null;

    /**
     * Category labels from every visualization entry, appended in read order and never cleared, so
     * node indices are looked up against the combined list.
     */
    private ArrayList<String> mCategories = new ArrayList<>();
    /**
     * Keyed by the visualization key; filled by extract and drained by generateJSONObject.
     */
    private HashMap<String, OneEntry> mEntries = new HashMap<String, OneEntry>();

    /**
     * Success depends only on the chart being found; an entry that yields no nodes still counts as
     * success.
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            mChart = converter.getInteractiveChart("ImpactDiagramForecastLine");

            // Runs before the null check because extractChartData does its own null test on
            // mChart.
            extractChartData();

            if (null == mChart) {
                mExtractSuccess = false;
            }
            else {
                mExtractSuccess = true;
            }
        }
        else {
            mExtractSuccess = false;
        }

        return mExtractSuccess;
    }

    @Override
    public Boolean validate() {
        return mExtractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase setting) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase setting) {
        JSONObject retval = null;

        // When extraction failed no JSON is built and null is returned.
        if (mExtractSuccess) {
            LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", setting.getClientLocale());

            retval = new JSONObject();

            retval.put("itemJSImplType", "Brunel");
            retval.put("className", getClassName());
            retval.put("itemId", getItemId());
            retval.put("title", lp.process("Impact_Diagram_Chart"));

            JSONArray nodeIds = new JSONArray();
            JSONArray parents = new JSONArray();
            JSONArray nodeLabels = new JSONArray();
            JSONArray categories = new JSONArray();
            JSONArray linkStrengths = new JSONArray();

            // Entries come out in HashMap iteration order, so the arrays are grouped by entry but
            // the groups have no fixed order.
            Iterator<Map.Entry<String, OneEntry>> it = mEntries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, OneEntry> pair = it.next();
                String key = pair.getKey();
                OneEntry value = pair.getValue();

                // extractValues fills all five lists together, so they have the same length.
                for (int idx = 0; idx < value.mNodeLabels.size(); idx++) {
                    nodeIds.add(value.getIDs().get(idx));
                    parents.add(value.getParents().get(idx));
                    linkStrengths.add(value.getLingStrengths().get(idx));
                    nodeLabels.add(value.getNodeLabels().get(idx));
                    categories.add(value.getCats().get(idx));
                }

                // Removing each entry means a second call without a new extract yields empty
                // arrays.
                it.remove();
            }

            retval.put("ids", nodeIds);
            retval.put("parents", parents);
            retval.put("linkStrengths", linkStrengths);
            retval.put("nodeLabels", nodeLabels);
            retval.put("categories", categories);

            retval.put("linkSizeLabel", lp.process("linkSizeLabel"));
            retval.put("description", lp.process("Impact_Diagram_Interactive_Chart_Description"));
        }

        return retval;
    }

    @Override
    public void setInstance(String meta) {
    }

    @SuppressWarnings("unchecked")
    private void extractChartData() {
        if (null != mChart) {
            JSONObject visualization = (JSONObject)mChart.get("visualization");

            if (null != visualization) {
                Set<String> keys = visualization.keySet();
                for (String key : keys) {
                    Object curCat = visualization.get(key);
                    if (curCat instanceof JSONObject) {
                        JSONObject curCatObj = (JSONObject)curCat;
                        JSONArray dataArray = (JSONArray)curCatObj.get("dataArray");
                        OneEntry oe = new OneEntry();
                        extractDataArray(dataArray, oe, key);

                        mEntries.put(key, oe);
                    } 
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void extractDataArray(JSONArray dataArray, OneEntry oe, String key) {
        if (null != dataArray && dataArray.size() > 0) {
            JSONObject first = (JSONObject)dataArray.get(0);
            if (null != first) {
                JSONArray fields = (JSONArray)first.get("fields");
                JSONArray values = (JSONArray)first.get("values");
                if (null != fields && null != values) {
                    extractFields(fields);
                    extractValues(values, oe, key);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void extractFields(JSONArray fields) {
        if (null != fields && fields.size() > 1) {
            JSONObject curField = (JSONObject)fields.get(0);
            if (null != curField) {
                String name = (String)curField.get("name");
                if (null != name && name.equals("seriesInfo")) {
                    extractCats(curField);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void extractCats(JSONObject field) {
        JSONArray cats = (JSONArray)field.get("cats");
        if (null != cats && cats.size() > 0) {
            JSONObject curCat = (JSONObject)cats.get(0);
            if (null != curCat) {
                JSONArray content = (JSONArray)curCat.get("content");
                if (null != content && content.size() > 0) {
                    for (int catIdx = 0; catIdx < content.size(); catIdx++) {
                        JSONObject text = (JSONObject)content.get(catIdx);
                        if (null != text) {
                            JSONCellInfo jci = JsonCellText.getCellText(text);
                            if (null != jci) {
                                String label = jci.getLabel();
                                mCategories.add(label);
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void extractValues(JSONArray values, OneEntry oe, String key) {
        int numValues = values.size();
        if (numValues > 1) {
            JSONArray vals = (JSONArray)values.get(1);
            if (null != vals && vals.size() > 0) {
                // A root node for the entry itself is added first with id 0, no parent and
                // strength 1.0; every accepted row is then attached to it as parent 0.
                oe.addID(0);
                oe.addParent(null);
                oe.addLingStrength(1.0);
                oe.addNodeLabel(key);
                oe.addCat(key);

                for (int valIdx = 0; valIdx < vals.size(); valIdx++) {
                    JSONArray curVal = (JSONArray)vals.get(valIdx);
                    // Rows with three or fewer elements are skipped.
                    if (null != curVal && curVal.size() > 2) {
                        // The elements are cast to Long, Long and Double, so a row holding other
                        // numeric types throws ClassCastException.
                        Long from = (Long)curVal.get(0);
                        Long to = (Long)curVal.get(1);
                        Double weight = (Double)curVal.get(2);

                        int numCats = mCategories.size();
                        // Both indices must fall inside mCategories. For example, with 3 labels,
                        // from = 2 and to = 3 is rejected. The value of to is not used otherwise.
                        // A rejected row adds nothing, so all five lists stay in line.
                        if (from < numCats && to < numCats) {
                            oe.mIDs.add(from.intValue());
                            oe.mParents.add(0);
                            oe.mNodeLabels.add(mCategories.get(from.intValue()));
                            oe.mCats.add(key);
                            oe.mLingStrengths.add(weight);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sent as "className" so the client can pick the generator for this item.
     */
    private String getClassName() {
        return "com.qualara.ac.output.tcm.output.ImpactDiagramJSGenerator";
    }

    public String getItemId() {
        return "ImpactDiagram_spv";
    }
}
