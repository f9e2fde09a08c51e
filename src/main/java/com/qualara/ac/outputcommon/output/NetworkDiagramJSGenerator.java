/*
 * Turns a neural-network description held in the inherited visualizationJSON into a Brunel chart.
 * The chart overlays weighted edges on top of neuron points, and the class adds HTML and
 * JavaScript for zooming and for weight and importance sliders. getCommandSyntax must run first.
 * It rebuilds the ID-to-label table, the parallel node and edge vectors, the Field arrays and the
 * two dataset names, and getBrunelBuilderUsingCache reads all of these when it places the datasets
 * in a temporary Brunel cache. The inherited mUUID is created by whichever method needs it first,
 * and its underscore form suffixes every dataset name, element id and JavaScript variable. Whether
 * "PINameValues" holds entries decides the node columns, the importance filter, the warning
 * visibility and how the importance slider is set up.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.data.ColorPalettes;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.build.util.DataCache;
import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

/**
 * getDataset returns null here, so the only chart data are the edge and node datasets that
 * getBrunelBuilderUsingCache builds from the Field arrays.
 */
public class NetworkDiagramJSGenerator extends BrunelGenerator {

	/** the field for Brunel JSChart */
	private Field[] mEdgeFields;

	/**
	 * Node columns in dataset order: ID, LEVEL, LAYER, POSITION, InputLabel, OutputLabel,
	 * TooltipLabel, IS_BIAS, then ImportanceValue only when importance data exists, and ML last,
	 * giving 10 or 9 fields.
	 */
	private Field[] mNodeFields;

	private static String mDatasetEdgesRoot = "DatasetEdges";

	/**
	 * Set in getCommandSyntax as the root plus the UUID suffix. It must equal both the name in the
	 * command's data('...') clause and the cache key used in getBrunelBuilderUsingCache, or Brunel
	 * cannot find the edges.
	 */
	private String  mDatasetEdges;

	/**
	 * These column names are shared by the Brunel command, the tooltips, the Field creation and
	 * the slider div ids in getZoomDiv and getCustomScript, so renaming one changes all of them.
	 */
	private static String mFrom = "From";
	private static String mTo = "To";
	private static String mWeight = "Weight";
	private static String mAbsWeight = "absWeight";
	private static String mFromLabel = "FromLabel";
	private static String mToLabel = "ToLabel";
	private static String mActivationFunction = "Activation";

	private static String mDatasetNodesRoot = "DatasetNodes";
	private String mDatasetNodes = "";

	private static String mID = "ID";
	private static String mLEVEL = "LEVEL";
	private static String mPOSITION = "POSITION"; // the layer-position
	private static String mInputLABEL = "InputLabel";
	private static String mOutputLABEL = "OutputLabel";
	private String mToolTipLABEL = "TooltipLabel";
	private static String mLayer = "LAYER";
    private static String mIsBias = "IS_BIAS";
    private static String mPIValues = "ImportanceValue";
    private static String mML = "ML";


	// maps a neuron ID to its label
	private Hashtable<String,String> mIdLabels = null;

    /**
     * Parallel node columns: index i in every vector describes the same NodeInfo entry.
     * getNodeInfo replaces them on each run, and piValues is filled only when importance data
     * exists.
     */
    Vector<String> IDs = new Vector<String>();
    Vector<String> LEVEL = new Vector<String>();
    Vector<String> LAYER = new Vector<String>();
    Vector<Double> POSITION = new Vector<Double>();
    Vector<String> INPUT_LABEL = new Vector<String>();
    Vector<String> OUTPUT_LABEL = new Vector<String>();
    Vector<String> TOOLTIP_LABEL = new Vector<String>();
    Vector<String> IS_BIAS = new Vector<String>();
    Vector<Double> piValues = new Vector<Double>();
    Vector<String> ML_Values = new Vector<String>();

    /**
     * Parallel edge columns, one index per connection across all layers, replaced by
     * createBrunelFields on each run.
     */
    Vector<String> fromIds = new Vector<String>();
    Vector<String> fromLabels = new Vector<String>();
    Vector<String> toIds = new Vector<String>();
    Vector<String> toLabels = new Vector<String>();
    Vector<Double> weight = new Vector<Double>();
    Vector<Double> absweight = new Vector<Double>();

    /**
     * Read at the end of getNodeInfo, which runs before createBrunelFields, so the Activation
     * column sees the current names.
     */
    private String mHiddenActivFuncName;
    private String mOutputActivFuncName;

    @Override
    public String getCommandSyntax() {
        String commandSyntax = "";
        // Rebuilt on every call. Inputs, hidden and outputs are merged in that order, so if an ID
        // appears twice, the label from the later array wins.
        mIdLabels = new Hashtable<String,String>();

        JSONObject[] inputs = getNeurons("inputNeurons");
        addToHashtable(inputs);

        JSONObject[] hidden = getNeurons("hiddenNeurons");
        addToHashtable(hidden);

        JSONObject[] outputs = getNeurons("outputNeurons");
        addToHashtable(outputs);

        // Importance data counts as absent both when the key is missing (getNeurons returns null)
        // and when its array is empty.
        boolean hasPIData = true;
        JSONObject[] piInfo = getNeurons("PINameValues");
        if (piInfo == null || piInfo.length == 0) {
            hasPIData = false;
        }

        // Must come before createBrunelFields, which needs the node vectors and the activation
        // function names that getNodeInfo sets.
        boolean hasBias = getNodeInfo(hasPIData);
        createBrunelFields(hasPIData);

        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        // Replaces every hyphen in the UUID with an underscore and prefixes an underscore, so
        // "ab-cd" becomes "_ab_cd", which can be used inside identifiers. The other methods use
        // replace('-', '_') and get the same string.
        String mvUUID = "_" + mUUID.toString().replaceAll("-", "_");

        mDatasetEdges = mDatasetEdgesRoot + mvUUID;

        commandSyntax += "data('" + mDatasetEdges + "') ";
        // This three-colour default is replaced by an 8-colour palette for the "aqua30", "blue30"
        // and carbonX style folders. The carbonX test runs last, so it wins if a folder matched
        // more than one test.
        String lineColor = "#5596e6, #e0e0e0, #FDD600";

        String baseStyleFolder = getStyleSheetBaseFolder();
        if (null != baseStyleFolder) {
            if (getStyleSheetBaseFolder().compareTo("aqua30") == 0) {
                lineColor = ColorPalettes.getColorPalette(8, ColorPalettes.getAquaPalette());
            }
            if (getStyleSheetBaseFolder().compareTo("blue30") == 0) {
                lineColor = ColorPalettes.getColorPalette(8, ColorPalettes.getBluePalette());
            }
            if (LegendColorUtil.isCarbonX(getStyleSheetBaseFolder())) {
                lineColor = ColorPalettes.getColorPalette(8, ColorPalettes.getCarbonXPalette());
            }
        }

        // Add the edges
        commandSyntax += "edge  color(" + mWeight + ":[" + lineColor + "]) size(" + mWeight + ":[50%, 300%])  key(" + mFrom + "," + mTo + ") ";
        commandSyntax += " legends(none) ";
        commandSyntax += getEdgeTooltip();

        // Add the nodes
        mDatasetNodes = mDatasetNodesRoot + mvUUID;
        // The " + " composes the point element as a second layer over the edges, reading its own
        // dataset.
        commandSyntax += " + data('" + mDatasetNodes + "') ";
        // Nodes are placed with LEVEL on x and the within-layer POSITION on y.
        commandSyntax += "point x(" + mLEVEL + ") y(" + mPOSITION + ") key(" + mID + ") ";

        // The "light" style uses a different first colour. When no node has IS_BIAS "1", only one
        // colour is supplied.
        if (null != getStyleSheetBaseFolder() && getStyleSheetBaseFolder().compareTo("light") == 0) {
            if (hasBias) {
                commandSyntax += "color(IS_BIAS: #a6286e-#d3d3d4)";
            } else {
                commandSyntax += "color(IS_BIAS: #a6286e)";
            }
        } else {
            if (hasBias) {
                commandSyntax += "color(IS_BIAS: #5596E6-#d3d3d4)";
            } else {
                commandSyntax += "color(IS_BIAS: #5596E6)";
            }
        }
        commandSyntax += " label(" + mInputLABEL + ":left:15, " + mOutputLABEL + ":top:15)";
        commandSyntax += " axes(none) legends(none) ";

        commandSyntax += "style('circle.element.point.filled{stroke-width:0px;}') ";

        if (hasPIData) {
            // The initial importance filter spans the whole 0 to 1 range, and keepmissing keeps
            // nodes whose ImportanceValue is null, which getNodeInfo stores for ML "Z" rows.
            commandSyntax += " filter(" + mPIValues + ": [" + 0.0 + ", " + 1.0  + "] :keepmissing) ";
        }
        // custom tooltip
        commandSyntax += getNeuronTooltip();
        commandSyntax += " interaction(panzoom:both)";
        return commandSyntax;
    }

    @Override
    public Dataset getDataset() {
        // We don't use it because we keep two different datasets for both edges and nodes.
        Dataset datasetEdge = null;
        return datasetEdge;
    }

    @Override
    protected boolean needCache() {
        return true;
    }

    @Override
    protected boolean needZoomControls() {
        return true;
    }

    @Override
    protected String getZoomDiv(){
        // Starts from the parent's zoom markup for this chart id. The closing tag added below
        // belongs to that markup.
        String zoomDiv = getZoomDiv(getInteractionChartId(), "10%");

        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        String mvUUID = "_" + mUUID.toString().replace('-', '_');

        zoomDiv += "\t</div>\n"; //<!-- start of <div class="svg-zoom-pan-control" id== </div> -->

        // The no-importance warning is hidden when importance data exists and visible otherwise.
        String showStr = "hidden";
        JSONObject[] piInfo = getNeurons("PINameValues");
        if (piInfo == null || piInfo.length == 0) {
            showStr = "visible";
        }
        String sliderDivID = "NetworkDiagramChart" + mvUUID + "_SliderDiv";
        String importanceDivID = "NetworkDiagramChart" + mvUUID + "_ImportanceValue";
        String warningDivID = "NetworkDiagramChart" + mvUUID + "_warning";

        zoomDiv += "\n<div class=\"bottomInteractions\">\n"; // start of <div class="bottomInteractions">

        zoomDiv += "\t<div style=\"display: flex; width: 36px; height: 36px; margin-left:75%; margin-top:4px; margin-bottom:6px;\">\n";
        // The toggle button passes the slider, warning and importance div ids to the client
        // script, so those ids must match the divs written below.
        zoomDiv += "\t\t<input type=\"button\" class=\"networkSliderSwitcher\" id='NetworkDiagramChart" + mvUUID + "_networkSliderSwitcher' onclick=\"MdlVizNetworkViewer.sliderPanelShowOrHide('" + sliderDivID + "', '" + warningDivID + "', '" + importanceDivID + "')\" value=\"&#160;\">\n";
        zoomDiv += "\t</div>\n"; // <!-- for <div style=...

        zoomDiv += "\t<div id='" + sliderDivID + "' style=\"width:85%; display: flex;\"> \n"; // start of <div id=... class="svg-zoom-pan-control">

        zoomDiv += "\t\t\t<div  style=\"display: block; float: left; margin-right: 30px\">\n"; // always show predictor sliders
        // This id is written out literally but equals importanceDivID, and the importance slider
        // and enableImportanceSlider in getCustomScript target it.
        zoomDiv += "\t\t\t\t<div id='NetworkDiagramChart" + mvUUID + "_ImportanceValue'>\n";
        zoomDiv += "\t\t\t\t\t<div class='sliderLabel' style=\"padding-top: 10px; height: 20px;\"> " + getPredictor() + "</div>\n";
        zoomDiv += "\t\t\t\t\t<div id='sliderRange' style=\"width: 220px; margin-left: 2px; margin-top: 15px;\"></div>\n";
        zoomDiv += "\t\t\t\t\t<div class='sliderLabel' style=\"margin-top: 45px; height: 20px;\"> " + getImportance() + "</div>\n";
        zoomDiv += "\t\t\t\t</div>\n";
        // Equal to warningDivID. Its starting visibility comes from showStr.
        zoomDiv += "\t\t\t\t<div id='NetworkDiagramChart" + mvUUID + "_warning'  style=\"display: flex; visibility:" + showStr + ";\">\n";
        zoomDiv += "\t\t\t\t\t<div class='nnetSliderAlert' style=\"margin-top: -80px; margin-left:20%; margin-right:0px;\"></div>\n";
        zoomDiv += "\t\t\t\t\t<div class='sliderLabel' style=\"margin-left:2px; margin-top: -80px; height: 20px; text-align:center;\">" + getNoPIWarningMesg() + "</div>\n";
        zoomDiv += "\t\t\t\t</div>\n";
        zoomDiv += "\t\t\t</div>\n";

        // Add the another slider: the filter threshold panel, the default weight panel
        zoomDiv += "\t\t\t<div id='NetworkDiagramChart" + mvUUID + "_" + mWeight + "' style=\"display: block; float: right;\">\n";
        zoomDiv += "\t\t\t\t<div class='legendImg' style=\"margin-top: 6px;\"></div>\n";
        zoomDiv += "\t\t\t\t<div id='sliderRange' style=\"width: 170px; margin-top: 6px; margin-left: 4px;\"></div>\n";
        zoomDiv += "\t\t\t\t<div class='sliderLabel' style=\"margin-top: 60px;\">" + getWeight() + "</div>\n";
        zoomDiv += "\t\t\t</div>\n";

        zoomDiv += "\t</div>\n"; // <!-- for <div id=... class="svg-zoom-pan-control">
        zoomDiv += "\t</div>\n"; // <!-- for <div id=... class="bottomInteractions"">

        return zoomDiv;
    }

    @Override
    protected String getZoomPanelLayout(){
        // There is no null check here, so mUUID must already have been assigned by one of the
        // methods that create it.
        String mvUUID = "_" + mUUID.toString().replace('-', '_');
        String brunelVizName = "visualization" + getInteractionChartId() + mvUUID;
        // The raw UUID, still with hyphens, serves as the script nonce.
        String result = "<script nonce=\"" + mUUID.toString() + "\">\n";
        result += "\t\t$(window).on('load', function() {\n";
        result += "\t\t\tMdlVizPanZoom.layoutZoomPanel('otherChartZoom_" +  brunelVizName + "', '8%', '5px', '300px');\n";
        result += "\t});\n</script>\n";
        return result;
    }

    @Override
    protected String getAboveChartDiv() {
        String divStr = "";
        divStr += "<div style=\"display: flex;\">\n";
        return divStr;
    }

    @Override
    protected VisualizationBuilder getBrunelBuilderUsingCache() {
        // Called first so the Field arrays and dataset names exist before the datasets are built
        // and cached.
        String command = getCommandSyntax();
        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        String mvUUID = "_" + mUUID.toString().replace('-', '_');
        String brunelVizName = "visualization" + getInteractionChartId() + mvUUID;

        BuilderOptions options = new BuilderOptions();
        options.version = "2.6";
        options.accessibleContent = true;

        // All identifiers carry the UUID suffix, so the emitted object
        // "vNetworkDiagramChart_<suffix>" is the one that getCustomScript and getFilterReplacement
        // refer to.
        options.controlsIdentifier = "NetworkDiagramChart" + mvUUID + "_control";
        options.visIdentifier = brunelVizName;
        options.className += "NetworkDiagramChart" + mvUUID;
        options.dataName = "tableNetworkDiagramChart" + mvUUID+"_%d";
        options.visObject = "vNetworkDiagramChart" + mvUUID;

        VisualizationBuilder builder = VisualizationBuilder.make(options);
        SimpleCache cache = new SimpleCache();
        // DataCache.useCache installs this cache for Brunel as a whole. The datasets are stored
        // under the names used in data('...') so that Action.apply can resolve them.
        DataCache.useCache(cache);

        Dataset datasetEdge = Dataset.make(mEdgeFields);
        Dataset datasetNode = Dataset.make(mNodeFields);

        // save datasets to Brunel static cache
        cache.store(mDatasetNodes, datasetNode);
        cache.store(mDatasetEdges, datasetEdge);

        Action action = Action.parse(command);
        VisItem vis = action.apply();
        builder.build(vis, getWidth(), getHeight());
        // After building, both entries are removed and a new empty cache is installed, so this
        // chart's data does not stay in the shared cache.
        cache.remove(mDatasetNodes);
        cache.remove(mDatasetEdges);
        DataCache.useCache(new SimpleCache());

        return builder;
    }

    @Override
    public String getInteractionChartId() {
        return "NetworkDiagramChart";
    }

    public String getTitle(){
        // Returns null when the JSON has no "title".
        return (String)visualizationJSON.get("title");
    }

    public String getPredictor() {
        return "";
    }

    public String getImportance() {
        // Falls back to "Importance" when "importanceLabel" is missing, and getWeight below falls
        // back to "Weight" in the same way.
        String retval = (String)visualizationJSON.get("importanceLabel");
        if (null == retval) {
            return "Importance";
        }
        return retval;
    }

    public String getWeight() {
        String retval = (String)visualizationJSON.get("weightLabel");
        if (null == retval) {
            return "Weight";
        }
        return retval;
    }

    @Override
    public int getHeight(){
        return 350;
    }

    @Override
    public int getWidth() {
        return 550;
    }

    /**
     * Joins the target names with ", ", so ["a","b"] gives "a, b", one target gives "a", and an
     * empty list gives "".
     */
    protected String getTargetFieldName() {
        JSONArray targetJSONArray = (JSONArray)visualizationJSON.get("target");
        String[] targets = DataHelper.jsonArrayToStringValuesArray(targetJSONArray);
        String result = "";
        int count = 0;
        for (String target : targets) {
            result += target;
            if (count < targets.length - 1) {
                result += ", ";
            }
            count++;
        }

        return result;
    }


    // removes the generated "$(function() {...});" block that follows the chart's build call
    protected String getFilterReplacement(String html) {
        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        String mvUUID = "_" + mUUID.toString().replace('-', '_');
        String shortName = getInteractionChartId() + mvUUID;

        // Looks for "$(function() {" only after the chart's build call. If that call is absent,
        // indexOf(-1) searches from the start. start > 0 guards the not-found case, and end + 3
        // also removes the "});" itself.
        int start = html.indexOf("$(function() {", html.indexOf("v" + shortName + ".build("));
        if (start > 0) {
            int end = html.indexOf("});", start);
            if (end > 0) {
                StringBuffer buffer = new StringBuffer(html);
                html = buffer.replace(start, end + 3, "").toString();
            }
        }
        return html;
    }

    /**
     * Each element of "nnetLayers" is an array of connection objects with from, to and weight. The
     * list is empty when the key is missing or not an array.
     */
    public ArrayList<JSONObject []> getNetworkLayerData() {
        ArrayList<JSONObject []> result = new ArrayList<JSONObject []>();
        Object obj = visualizationJSON.get("nnetLayers");
        if (obj instanceof JSONArray) {
            JSONArray layerJSONArray = (JSONArray)obj;
            for (int i = 0; i < layerJSONArray.size(); i++) {
                JSONArray layerData = (JSONArray)layerJSONArray.get(i);
                JSONObject[] layerValuesArray = new JSONObject[layerData.size()];
                for (int d = 0; d < layerData.size(); d++) {
                    layerValuesArray[d] = (JSONObject)layerData.get(d);
                }
                result.add(layerValuesArray);
            }
        }
        return result;
    }

    /**
     * Returns null when the key is absent and an empty array when the JSON array is empty. Every
     * element is cast to JSONObject.
     */
    private JSONObject[] getNeurons(String key) {
        JSONArray inputJSONArray = (JSONArray) visualizationJSON.get(key);
        JSONObject[] nodeValuesArray = null;
        if (inputJSONArray != null) {
            nodeValuesArray = new JSONObject[inputJSONArray.size()];
            for (int i = 0; i < inputJSONArray.size(); i++) {
                nodeValuesArray[i] = (JSONObject)inputJSONArray.get(i);
            }
        }
        return nodeValuesArray;
    }

    private String getNoPIWarningMesg() {
        return (String)(visualizationJSON.get("NoPIWarning"));
    }


    @Override
    protected String getCustomScript() {
        String result = "";
        String name = "";
        String pivalue = "";

        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        String mvUUID = "_" + mUUID.toString().replace('-', '_');

        // get the predictors and their importance values
        boolean hasPIData = true;
        JSONObject[] piInfo = getNeurons("PINameValues");
        if (piInfo == null || piInfo.length == 0) {
            hasPIData = false;
        }

        // Within one object, every key and value is appended with no separator, and commas go only
        // between objects. So [{"age":0.7},{"income":0.3}] gives names 'age', 'income' and values
        // 0.7, 0.3.
        if (hasPIData) {
            for (int i = 0; i < piInfo.length; i++) {
                JSONObject obj = piInfo[i];
                Set keys = obj.keySet();
                Iterator iter = keys.iterator();
                while (iter.hasNext()) {
                    String key = (String)iter.next();
                    Double value = (Double)obj.get(key);
                    // Predictor names are written into a script block, so they go through
                    // toJsStringLiteral rather than being quoted directly.
                    name += toJsStringLiteral(key);
                    pivalue += "" + value;
                }
                if (i < (piInfo.length - 1)) {
                    name += ", ";
                    pivalue += ", ";
                }
            }
            result += "var predictorArray_NetworkDiagramChart" + mvUUID + " = [" + name + "];\n";
            result += "var importance_NetworkDiagramChart" + mvUUID + " = [" + pivalue + "];\n";
        }

        // Mode 0 on the Weight column, with no predictor arrays, gives the weight slider as a
        // filter that starts out doing nothing, per the trailing comment.
        result += "MdlVizNetworkViewer.createFilterSlider(\n\tv" + "NetworkDiagramChart" + mvUUID + ", \n\t'NetworkDiagramChart" + mvUUID + "_" + mWeight + "',\n\t'visualization" + "NetworkDiagramChart" + mvUUID + "',\n";
        result += "0, '" + mWeight + "', 'sliderRange', 'amount', null, null);\n"; // default filter should be a noop filter
        // add information for "importance" slider
        result += "MdlVizNetworkViewer.createFilterSlider(\n\tv" + "NetworkDiagramChart" + mvUUID + ", \n\t'NetworkDiagramChart" + mvUUID + "_" + mPIValues + "',\n\t'visualization" + "NetworkDiagramChart" + mvUUID + "',\n";
        if (hasPIData) {
            result += "\t1, '" + mPIValues + "', 'sliderRange', 'amount',\n\tpredictorArray_NetworkDiagramChart" + mvUUID + ", \n\timportance_NetworkDiagramChart" + mvUUID + "); \n";
            result += "MdlVizNetworkViewer.enableImportanceSlider(true, 'NetworkDiagramChart" + mvUUID + "_ImportanceValue');\n";
        } else {
            // Without importance data, the importance slider gets no column or arrays, and
            // enableImportanceSlider(false) follows.
            result += "\t1, null, 'sliderRange', 'amount', null, null); \n";
            result += "MdlVizNetworkViewer.enableImportanceSlider(false, 'NetworkDiagramChart" + mvUUID + "_ImportanceValue');\n";
        }
        return result;
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : value.toCharArray()) {
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&'
                    || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Each key is a neuron ID string and its value, cast to String, is the label. Null or empty
     * input adds nothing.
     */
    private void addToHashtable(JSONObject[] inputs) {
        if (inputs == null || inputs.length == 0) {
            return;
        }
        for (JSONObject obj : inputs) {
            Set keys = obj.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String key = (String)iter.next();
                mIdLabels.put(key, (String)obj.get(key));
            }
        }
    }

    /**
     * Fills the edge vectors layer by layer. Edges in the last layer list get the output
     * activation name, and all earlier ones get the hidden name. With three layer lists, lists 0
     * and 1 are hidden and list 2 is output; with one list, every edge is output.
     */
    private void createBrunelFields(boolean hasPIdata) {
        int i, w;
        ArrayList<JSONObject []> layers = getNetworkLayerData();
        fromIds = new Vector<String>();
        toIds = new Vector<String>();
        weight = new Vector<Double>();
        absweight = new Vector<Double>();
        fromLabels = new Vector<String>();
        toLabels = new Vector<String>();
        Vector<String> activFun = new Vector<String>();

        for (i = 0; i < layers.size(); i++) {
            JSONObject[] layerNuerons = layers.get(i);
            for (JSONObject obj : layerNuerons) {
                // IDs are stored as strings so they match the node ID column used as the join key.
                int from = getID(obj.get("from"));
                String fromLabel = getNeuronLabel(from);
                fromIds.addElement("" + from);
                fromLabels.addElement(fromLabel);

                int to = getID(obj.get("to"));
                String toLabel = getNeuronLabel(to);
                toIds.addElement("" + to);
                toLabels.addElement(toLabel);
                // The signed weight drives colour and width, and its absolute value is kept as the
                // separate absWeight column.
                double w1 = ((Double) obj.get("weight")).doubleValue();
                weight.addElement(w1);
                absweight.addElement(Math.abs(w1));

                if (i == layers.size() - 1) {
                    activFun.add(mOutputActivFuncName);
                } else {
                    activFun.add(mHiddenActivFuncName);
                }
            }
        }

        // Seven edge columns. The array order here becomes the dataset's column order.
        mEdgeFields = new Field[7];
        w = 0;
        Field fromField = Fields.makeColumnField(mFrom, null, fromIds.toArray());
        mEdgeFields[w++] = fromField;
        Field fromFieldLabel = Fields.makeColumnField(mFromLabel, null, fromLabels.toArray());
        mEdgeFields[w++] = fromFieldLabel;
        Field toField = Fields.makeColumnField(mTo, null, toIds.toArray());
        mEdgeFields[w++] = toField;
        Field toFieldLabel = Fields.makeColumnField(mToLabel, null, toLabels.toArray());
        mEdgeFields[w++] = toFieldLabel;
        Field weightField = Fields.makeColumnField(mWeight, null, weight.toArray());
        mEdgeFields[w++] = weightField;
        Field absweightField = Fields.makeColumnField(mAbsWeight, null, absweight.toArray());
        mEdgeFields[w++] = absweightField;
        Field activFunField = Fields.makeColumnField(mActivationFunction, null, activFun.toArray());
        mEdgeFields[w++] = activFunField;

        // One more slot is allocated when ImportanceValue is added, so w ends on the last index
        // either way and ML fills it without an increment.
        if (hasPIdata == true) {
            mNodeFields = new Field[10];
        } else {
            mNodeFields = new Field[9];
        }
        w = 0;
        Field IDField = Fields.makeColumnField(mID, null, IDs.toArray());
        mNodeFields[w++] = IDField;
        Field levelField = Fields.makeColumnField(mLEVEL, null, LEVEL.toArray());
        mNodeFields[w++] = levelField;
        Field layerField = Fields.makeColumnField(mLayer, null, LAYER.toArray());
        mNodeFields[w++] = layerField;
        Field posField = Fields.makeColumnField(mPOSITION, null, POSITION.toArray());
        mNodeFields[w++] = posField;
        Field inputlabelField = Fields.makeColumnField(mInputLABEL, null, INPUT_LABEL.toArray());
        mNodeFields[w++] = inputlabelField;
        Field outputlabelField = Fields.makeColumnField(mOutputLABEL, null, OUTPUT_LABEL.toArray());
        mNodeFields[w++] = outputlabelField;
        Field tooltiplabelField = Fields.makeColumnField(mToolTipLABEL, null, TOOLTIP_LABEL.toArray());
        mNodeFields[w++] = tooltiplabelField;
        Field biasTypeField = Fields.makeColumnField(mIsBias, null, IS_BIAS.toArray());
        mNodeFields[w++] = biasTypeField;
        if (hasPIdata == true) {
            Field importanceField = Fields.makeColumnField(mPIValues, null, piValues.toArray());
            mNodeFields[w++] = importanceField;
        }
        Field mlField = Fields.makeColumnField(mML, null, ML_Values.toArray());
        mNodeFields[w] = mlField;
    }

    /**
     * The JSON parser may give whole numbers as Integer or Long. Long is narrowed with intValue,
     * and any other type fails the cast.
     */
    private int getID(Object idObj) {
        int id;
        if (idObj instanceof Integer) {
            id = ((Integer)idObj).intValue();
        } else {
            id = ((Long)idObj).intValue();
        }
        return id;
    }

    /**
     * Fills the node vectors from "NodeInfo" and returns true if any node has IS_BIAS "1". If
     * "NodeInfo" is missing, the vectors stay empty.
     */
    private boolean getNodeInfo(boolean hasPIdata) {
        boolean hasBias = false;
        IDs = new Vector<String>();
        LEVEL = new Vector<String>();
        POSITION = new Vector<Double>();
        INPUT_LABEL = new Vector<String>();
        OUTPUT_LABEL = new Vector<String>();
        TOOLTIP_LABEL = new Vector<String>();
        LAYER = new Vector<String>();
        IS_BIAS = new Vector<String>();
        piValues = new Vector<Double>();
        ML_Values = new Vector<String>();
        JSONObject[] nodes = getNeurons("NodeInfo");
        if (null != nodes) {
            for (int i = 0; i < nodes.length; i++) {
                JSONObject obj = nodes[i];
                int id = getID(obj.get("ID"));
                IDs.addElement("" + id);
                String lstr = obj.get("LEVEL").toString();
                LEVEL.addElement(lstr);
                LAYER.addElement(obj.get("LAYER").toString());
                String biasStr = obj.get("IS_BIAS").toString();
                if (biasStr.equals("1")) {
                    hasBias = true;
                }
                IS_BIAS.addElement(biasStr);
                double pos = ((Double) obj.get("POSITION")).doubleValue();
                POSITION.addElement(pos);
                if (hasPIdata == true) {
                    // pos is reused to hold the importance value. Rows whose ML is "Z", in any
                    // case, get null so that the keepmissing filter keeps them visible.
                    pos = ((Double) obj.get("PI_Value")).doubleValue();
                    String mlStr = obj.get("ML").toString();
                    if (mlStr.equalsIgnoreCase("Z") == false) { // is not a zero value of TST variables
                        piValues.addElement(pos);
                    } else {
                        piValues.addElement(null);
                    }
                }
                String label = getNeuronLabel(id);
                TOOLTIP_LABEL.addElement(label);
                // Level "A" nodes get the left-side input label, cut to 12 characters plus "..."
                // when longer, so a 15-character label shows as 15 characters. All other nodes get
                // the full label as the top output label. The tooltip always gets the full label.
                if (lstr.equalsIgnoreCase("A")) {
                    if (label.length() > 12) {
                        String eclipseLabel = label.substring(0, 12);
                        eclipseLabel += "...";
                        INPUT_LABEL.addElement(eclipseLabel);
                    } else {
                        INPUT_LABEL.addElement(label);
                    }
                    OUTPUT_LABEL.add("");
                } else {
                    INPUT_LABEL.add("");
                    OUTPUT_LABEL.addElement(label);
                }
                // ML is stored for every node, whether or not importance data exists.
                ML_Values.addElement(obj.get("ML").toString());
            }
        }
        // Read even when "NodeInfo" is missing, so createBrunelFields always sees the current JSON
        // values, which may be null.
        mHiddenActivFuncName = (String)visualizationJSON.get("activFunHidden");
        mOutputActivFuncName = (String)visualizationJSON.get("activFunOutput");

        return hasBias;
    }

    /**
     * Falls back to the numeric ID as text, so ID 7 with no label entry shows as "7".
     */
    private String getNeuronLabel(int id) {
        String label = mIdLabels.get("" + id);
        if (label == null) {
            label = "" + id;
        }
        return label;
    }

    /**
     * Alternates quoted caption text, taken from the JSON's "From", "To" and "ActivationFunction"
     * entries and getWeight, with column names, giving Brunel a tooltip of one line per field.
     */
    private String getEdgeTooltip() {
        String tooltip = " tooltip(";
        tooltip += "\"" + (String)visualizationJSON.get("From") + ":   \" , " + mFromLabel + ",";
        tooltip += "\"<br>" + (String)visualizationJSON.get("To") + ":     \", " + mToLabel + ",";
        String weightString = getWeight();
        tooltip += "\"<br>" + weightString + ": \", " + mWeight + ", ";
        tooltip += "\"<br>" + (String)visualizationJSON.get("ActivationFunction") + ": \", " + mActivationFunction;
        tooltip += ") ";
        return tooltip;
    }

    /**
     * Shows the full TooltipLabel and the LAYER column, with captions taken from "NeuronLabel" and
     * "Layer" in the JSON.
     */
    private String getNeuronTooltip() {
        String tooltip = " tooltip(";
        tooltip += "\"" + (String)visualizationJSON.get("NeuronLabel") + ":   \" , " + mToolTipLABEL + ",";
        tooltip += "\"<br>" + (String)visualizationJSON.get("Layer") + ":     \", " + mLayer;
        tooltip += ") ";
        return tooltip;
    }


    @Override
    public RESIZE_TYPE resizableType() {
        return RESIZE_TYPE.RESIZE_BOTH;
    }

}
