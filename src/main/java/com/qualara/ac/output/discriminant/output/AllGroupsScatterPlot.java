/*
 * Reads the all-groups scatter chart from the SPV container and turns it into a JSON description
 * of a Brunel plot that shows case points together with group centroids. extract sorts each
 * deserialized chart variable by role, and by whether it comes from source0 (points) or another
 * source (centroids), into the shared fields. It also builds one legend label per point and then
 * lines the centroid coordinates up with those labels. generateJSONObject only yields output after
 * a successful extract: it packs the fields into a data object that names
 * AllGroupsScatterPlotJSGenerator as its reader, then wraps it with a localized description.
 */
package com.qualara.ac.output.discriminant.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.discriminant.output.data.DSCLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVChartDeserializer;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.vis.common.util.ChartVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class AllGroupsScatterPlot implements GeneratorBase {

    /**
     * Set only by extract; createDataJSON, and through it generateJSONObject, returns null unless
     * it is true.
     */
    private boolean extractSuccess = false;

    //common
    private String mPointXLabel;
    ArrayList<Object> mPointXValues;
    private String mPointYLabel;
    ArrayList<Object> mPointYValues;
    private String mPointLegendLabel;
    ArrayList<Object> mPointLegendValues;

    //legendlabels
    private JSONArray mLegendLabels;

    /**
     * Number of distinct Double legend values among the points, handed to the JS generator to
     * choose legend colours.
     */
    private int numLegendCategories = 0;
    
    //centroid stuff
    private String mCentroidXLabel;
    ArrayList<Object> mCentroidXValues;
    /**
     * Centroid X coordinates reordered entry by entry to match mLegendLabels; stays null when
     * normalizeCentroidValues returns early.
     */
    private JSONArray mCentrXNormValues;
    private String mCentroidYLabel;
    ArrayList<Object> mCentroidYValues;
    private JSONArray mCentrYNormValues;
    ArrayList<Object> mCentroidLegendValues;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

        // A missing SPV container makes extract report failure instead of throwing.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

        if (converter != null) {

            ArrayList<ChartVariable> data = null;
            SPVChartDeserializer chartDelizer = new SPVChartDeserializer();

            data = chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.ALL_GROUPS_SCATTER.toString());

            // A null result skips all parsing and leaves extractSuccess as it was, which is false
            // on a fresh instance.
            if (null != data) {
                // deserialize
                mLegendLabels = new JSONArray();
                // Variables can arrive in any order; each one overwrites the fields for its role
                // and source, so a repeated role keeps only the last variable's label and values.
                for (ChartVariable var : data) {

                    // organize extracted data; "source0" holds the points, the other source the centroids
                    ChartVariable.Role varRole = var.getRole();
                    String source = var.getVarSource();
                    boolean isPoint = source.equals("source0");

                    if (varRole == ChartVariable.Role.X) {
                        if (isPoint) {
                            mPointXLabel = var.getVarLabel();
                            mPointXValues = var.getValues();
                        } else {
                            mCentroidXLabel = var.getVarLabel();
                            mCentroidXValues = var.getValues();
                        }

                    } else if (varRole == ChartVariable.Role.Y) {
                        if (isPoint) {
                            mPointYLabel = var.getVarLabel();
                            mPointYValues = var.getValues();
                        } else {
                            mCentroidYLabel = var.getVarLabel();
                            mCentroidYValues = var.getValues();
                        }

                    } else if (varRole == ChartVariable.Role.LEGEND) {
                        if (isPoint) {
                            mPointLegendLabel = var.getVarLabel();
                            mPointLegendValues = var.getValues();

                            // generate the legend labels
                            Set<Double> temp = new HashSet<Double>();
                            // Maps raw Double category codes to display text; when it is null,
                            // Double values add no labels.
                            HashMap<Double, String> relabels = var.getRelabels();

                            // Labels are added per point, not per category: values [1.0, 2.0, 1.0,
                            // null] with relabels {1.0→"A", 2.0→"B"} give labels ["A", "B", "A"],
                            // the null adds nothing, and numLegendCategories ends as 2 because
                            // temp is a set.
                            for (int idx = 0; idx < mPointLegendValues.size(); idx++) {
                                Object val = mPointLegendValues.get(idx);

                                if (val != null) {
                                    if (val instanceof Double) {
                                        Double dVal = (Double) val;
                                        if (null != dVal) {

                                            // A Double with no relabel, or with a null relabel,
                                            // adds no label but is still counted as a category
                                            // below.
                                            if (null != relabels && relabels.containsKey(dVal)) {
                                                String label = relabels.get(dVal);
                                                if (label != null) {
                                                    mLegendLabels.add(label);
                                                }

                                            }
                                            temp.add(dVal);
                                        }
                                    } else {
                                        // Values of other types get an empty label so the position
                                        // still holds an entry.
                                        mLegendLabels.add("");
                                    }
                                }
                            }
                            numLegendCategories = temp.size();
                        } else {
                            mCentroidLegendValues = var.getValues();
                        }
                    }
                }

                this.extractSuccess = true;
            }
        } else {
            this.extractSuccess = false;
        }
        if (this.extractSuccess) {
            // Runs only after the loop because it needs both the point legend labels and the
            // centroid variables, which may arrive in either order.
            normalizeCentroidValues();
        }

        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        return this.extractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // Always null; this generator produces output only through generateJSONObject.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        JSONObject obj = createDataJSON(outputSettings);

        // createDataJSON returns null when extract has not succeeded, and that null is passed back
        // unchanged.
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject("AllGroupsScatterPlot", LeafJson.JSON_TYPE.visualizationJS,  localizationProcessor.process("All_Groups_Scatter_Plot_Description"), obj);
        }
        return obj;
    }

    @Override
    public void setInstance(String meta) {

    }

    public String getItemId() {
        return "AllGroupsScatterPlot";
    }

    @SuppressWarnings("unchecked")
    private JSONObject createDataJSON(final OutputSettingBase outputSettings) {

        if (extractSuccess) {
            JSONObject obj = new JSONObject();
            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            // Names the class that reads this object and emits the Brunel commands and dataset;
            // the keys below are the ones it looks up.
            obj.put("className", "com.qualara.ac.output.discriminant.output.AllGroupsScatterPlotJSGenerator");

            obj.put("xPointAxisLabel", mPointXLabel);
            obj.put("yPointAxisLabel", mPointYLabel);
            obj.put("legendPointAxisLabel", mPointLegendLabel);

            obj.put("xCentroidAxisLabel", mCentroidXLabel);
            obj.put("yCentroidAxisLabel", mCentroidYLabel);


            // Point coordinates go through getData, which drops nulls and any entry that is
            // neither Double nor String.
            obj.put("xPointValues", getData(mPointXValues));
            obj.put("yPointValues", getData(mPointYValues));

            // Both centroid arrays come from normalizeCentroidValues and are null when its guard
            // returned early.
            obj.put("xCentroidValues", mCentrXNormValues);
            obj.put("yCentroidValues", mCentrYNormValues);

            obj.put("numLegendCategories", numLegendCategories);
            obj.put("legendLabels", mLegendLabels);

            return obj;
        } else {
            return null;
        }

    }

    /**
     * Copies only Double and String entries into a new JSON array, in order; a null list yields an
     * empty array.
     */
    private JSONArray getData(ArrayList<Object> values) {
        JSONArray arr = new JSONArray();

        if (null != values) {
            for (Object ob : values) {
                if (ob == null) {
                    continue;
                }

                if (ob instanceof Double) {
                    arr.add((Double) ob);
                } else if (ob instanceof String) {
                    arr.add((String) ob);
                }
            }
        }

        return arr;
    }

    private void normalizeCentroidValues() {

        //  nothing to do when centroid or legend data is missing
        if (mCentroidXValues == null || mCentroidXValues.size() == 0 ||
                mCentroidLegendValues == null || mCentroidLegendValues.size() == 0 ||
                mLegendLabels.size() == 0 ||
                mCentroidYValues == null || mCentroidYValues.isEmpty()) {
            return;
        }

        // Allocated fresh on each call, so a later extract does not append to values from an
        // earlier run.
        mCentrXNormValues = new JSONArray();
        mCentrYNormValues= new JSONArray();

        //  for each label in legend values, find the coordinates matching this label... or set default coordinates if not found
        for (int i = 0; i < mLegendLabels.size(); i++) {
            String catValue = (String) mLegendLabels.get(i);

            // indexOf compares with equals, so only an equal String entry in the centroid legend
            // matches, and the first match wins.
            int index = mCentroidLegendValues.indexOf(catValue);

            if ((index < 0) || (index >= mCentroidXValues.size()) || (index >= mCentroidYValues.size())) {
                // An unmatched or out-of-range label falls back to the first centroid, which the
                // guard at the top guarantees exists.
                index = 0;    //set default value
            }

            mCentrXNormValues.add(mCentroidXValues.get(index));
            mCentrYNormValues.add(mCentroidYValues.get(index));
        }
    }
}
