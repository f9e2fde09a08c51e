/*
 * Turns a tree-model visualization JSON into HTML and module scripts that draw the tree with D3.
 * The constructor flattens the nodeID array into a nested tree once, linking nodes through their
 * parent IDs, and keeps it in data. Each node then looks up its label, scores, counts and
 * statistics by its position in the original array. div writes the zoom toolbar and the chart
 * container, and script writes the stylesheets, the serialized tree, the target list and the draw
 * call. insightServicesData returns the same tree, targets and mode as one JSON object.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.json.parser.SerializeUtil;
import com.qualara.output.vis.d3.D3Generator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class TreeDiagramD3Generator extends D3Generator {
    /**
     * Names of the JavaScript constants that the generated script declares for the targets and the
     * tree data.
     */
    private static String JS_VAR_TARGETS = "TREE_DIAGRAM_D3_TARGET";
    private static String JS_VAR_DATA = "TREE_DIAGRAM_D3_DATA";
    JSONObject mVisJson;
    /**
     * Unboxed in getDrawMode and asJson, so the input needs an isClassificationTree entry.
     */
    private Boolean isClassification;
    private JSONObject data;// render data(nested tree);

    public TreeDiagramD3Generator(UUID uuid, JSONObject visJson) {
        super(uuid);

        mVisJson = visJson;
        isClassification = (Boolean) visJson.get("isClassificationTree");
        // The tree is built once here; getDrawMode, getThemeMode and getTargets keep reading
        // mVisJson later.
        data = fromNodeIDtoSimpleTree((JSONArray) mVisJson.get("nodeID"));
    }

    @Override
    protected void div(final StringBuilder sb) {
        sb.append("<div class=\"tree-tool-bar\" style=\"display: flex; flex-direction:row\">");
        // The slider scales the chart svg from 0.01 to 1.0, starting at 0.88 to match the label
        // text.
        sb.append("<input type=\"range\" min=\"0.01\" max=\"1.0\" step=\"0.01\" id=\"tool-bar-slider\" value=\"0.88\"/>");
        sb.append("<div id=\"tool-bar-slider-label\">0.88</div>");
        sb.append("</div>");
        // The container id carries the identify string, which script uses to select and redraw
        // this chart only.
        sb.append("<div style=\"width: 100%;\"><div id=\"visualizationTreeDiagramChart_" + getIndentifyString()
                + "\" class=\"tree-instance\"></div></div>\n");
        sb.append("<div id=\"tip\" class=\"tree-tooltip\"></div>");
    }

    private JSONObject data() {
        return data;
    }

    public JSONObject insightServicesData() {
        JSONObject res = new JSONObject();
        res.put("data", data());
        // getTargets wraps each target in double quotes, and the substring removes them again, so
        // "\"yes\"" becomes "yes".
        res.put("targets", SerializeUtil.fromArray(
                getTargets().stream().map(t -> t.substring(1, t.length() - 1)).toArray()));
        res.put("mode", getDrawMode());
        return res;
    }

    @Override
    protected void script(final StringBuilder sb) {
        sb.append("\n<link rel=\"stylesheet\" type=\"text/css\"\thref=\"" + getHtmlAssetsRootUrl()
                + "/mdlvr/assets/1.0.0/stylesheets/modelViewerTree.css\">");// add css
        sb.append("\n<link rel=\"stylesheet\" type=\"text/css\"\thref=\"" + getHtmlAssetsRootUrl()
                + "/mdlvr/assets/1.0.0/stylesheets/modelViewerTreeToolbar.css\">");// add css
        sb.append("\n<script nonce=\"" + getIndentifyString() + "\" type=\"module\">\n");
        // tree.js supplies the draw function called at the end of this script.
        sb.append("import draw from '" + getHtmlAssetsRootUrl() + "/mdlvr/assets/1.0.0/javascripts/tree.js';\n");
        try {
            sb.append("const " + JS_VAR_DATA + " = ");
            sb.append(data().serialize(false).replace("<", "\\u003c").replace(">", "\\u003e")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029"));
            sb.append(";\n");
        } catch (final IOException e) {
            LogUtils.getInstance().addException(e)
                    .logError("[VisualizationUtils] Internal Error: Unable to generate D3 JavaScript.");
            DebugUtils.getInstance()
                    .addDebugInfo("[VisualizationUtils] Internal Error: Unable to generate D3 JavaScript: "
                            + e.getMessage());
        }
        sb.append(getTargetDefScript());
        sb.append("\n");
        // Any svg already in this chart container is removed first, so a re-run does not stack a
        // second drawing.
        sb.append("if (document.querySelector(\"#visualizationTreeDiagramChart_" + getIndentifyString()
                + ">svg\")) {\n");
        sb.append(
                "  document.querySelector(\"#visualizationTreeDiagramChart_" + getIndentifyString() + ">svg\").remove();");
        sb.append("}\n");
        // draw receives the tree and target constants, the draw mode, the theme and the selector
        // of this chart's container.
        sb.append(String.format(
                " draw({tree: %s,target: %s}, {mode: \"" + getDrawMode() + "\", themeMode: \"" + getThemeMode() + "\"}, \"%s\")\n",
                JS_VAR_DATA, JS_VAR_TARGETS, ("#visualizationTreeDiagramChart_" + getIndentifyString())));
        sb.append("</script>\n");

        sb.append("\n<script nonce=\"" + getIndentifyString() + "\" type=\"module\">\n");
        // The second script rescales the svg and updates the label on every slider change or input
        // event, using d3version5.
        sb.append("d3version5.select(\".chartDiv>.tree-tool-bar>#tool-bar-slider\").on(\n");
        sb.append("  \"change input\", () => {\n");
        sb.append("const value = document.querySelector(\".chartDiv>.tree-tool-bar>#tool-bar-slider\").value;\n");
        sb.append("d3version5.select(\"#visualizationTreeDiagramChart_" + getIndentifyString()
                + ">svg\").attr('transform', `scale(${value})`);\n");
        sb.append("d3version5.select(\".chartDiv>.tree-tool-bar>#tool-bar-slider-label\").text(value);\n");
        sb.append("});");
        sb.append("</script>\n");
    }

    private String getDrawMode() {
        // Pie mode needs both a classification tree and a scoreDistribution entry; otherwise
        // regression mode is used.
        if (isClassification && mVisJson.containsKey("scoreDistribution")) {
            return "classification-pie";
        }
        return "regression";
    }

    private String getThemeMode() {
        if (mVisJson.containsKey("themeMode") && (mVisJson.get("themeMode") != null)) {
            // Any themeMode text containing "dark", such as "high-contrast-dark", selects dark; a
            // missing, null or other value gives light.
            if (mVisJson.get("themeMode").toString().contains("dark")) {
                return "dark";
            }
            return "light";// for other situation, light mode
        }
        return "light";// for other situation, light mode
    }

    private Set<String> getTargets() {
        // The TreeSet sorts the targets and drops duplicate scores; each target is wrapped in
        // double quotes, which both callers strip again.
        Set<String> targets = new TreeSet<String>();
        if (mVisJson.containsKey("scores")) {
            for (Object item : (JSONArray) mVisJson.get("scores")) {
                targets.add("\"" + item.toString() + "\"");
            }
        }
        return targets;
    }

    private String getTargetDefScript() {
        final Set<String> targets = getTargets();
        final List<String> literals = new ArrayList<String>();
        for (String target : targets) {
            // Each target, without its quotes, becomes an escaped JavaScript string literal, so
            // scores a and b give const TREE_DIAGRAM_D3_TARGET = [ "a","b" ];.
            literals.add(toScriptString(target.substring(1, target.length() - 1)));
        }
        return String.format("const %s = [ %s ];\n", JS_VAR_TARGETS, String.join(",", literals));
    }

    private static String toScriptString(String value) {
        final StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\'' || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private JSONObject fromNodeIDtoSimpleTree(final JSONArray nodeID) {

        final Map<Integer, SimpleTreeNode> tree = new HashMap<Integer, SimpleTreeNode>();
        // originalListIndex is the node's position in nodeID, which indexes the parallel arrays
        // edgeLabels, scores, Counts and the others.
        Integer originalListIndex = 0;
        for (Object obj : nodeID) {
            // A repeated ID replaces the earlier node, though the index still advances past it.
            Integer id = (Integer) ((JSONObject) obj).get("ID");
            tree.put(id, new SimpleTreeNode((JSONObject) obj, originalListIndex));
            originalListIndex++;
        }
        // An empty nodeID array makes Collections.max throw here.
        int maxID = Collections.max(tree.keySet());
        SimpleTreeNode root = null;
        for (int nodeId : tree.keySet()) {
            // attach each node to its parent; a parent ID beyond the largest node ID marks the root
            Integer parentId = tree.get(nodeId).parentId;
            // For example, IDs 0, 1 and 2 with parent IDs 3, 0 and 0 make node 0 the root, with
            // children 1 and 2.
            if (parentId > maxID) {
                root = tree.get(nodeId);
                continue;
            }
            // Every other parent ID must belong to a non-leaf node in the map, since only non-leaf
            // nodes get a children list.
            tree.get(parentId).children.add(tree.get(nodeId));
        }

        // serialize the tree to a nested JSONObject.
        return root.asJson(mVisJson, isClassification);
    }

    /**
     * Holds one nodeID entry together with its position in that array and the child nodes linked
     * to it.
     */
    private class SimpleTreeNode {
        public Integer id;
        public Integer size;
        public Boolean isLeaf;
        public Integer parentId;
        public Integer originalDataIndex;
        public List<SimpleTreeNode> children;

        public SimpleTreeNode(JSONObject obj, Integer originalDataIndex) {
            this.id = (Integer) obj.get("ID");
            this.size = (Integer) obj.get("Size");
            this.isLeaf = (Boolean) obj.get("isLeaf");
            this.parentId = (Integer) obj.get("parentID");
            this.originalDataIndex = originalDataIndex;
            // if is leaf , no children param
            if (!this.isLeaf) {
                children = new ArrayList<SimpleTreeNode>();
            }
        }

        public JSONObject asJson(JSONObject mVisJson, Boolean isClassification) {
            JSONObject result = new JSONObject();// tree export, use hashMap
            // Children are serialized recursively, depth first, before the node's own fields are
            // added.
            if (!this.isLeaf) {
                JSONArray array = new JSONArray();
                for (SimpleTreeNode node : children) {
                    array.add(node.asJson(mVisJson, isClassification));
                }
                result.put("children", array);
            }
            result.put("id", this.id);
            // count starts as the node size and is overwritten by the Counts entry at the same
            // index when one exists.
            result.put("count", this.size);
            result.put("isLeaf", this.isLeaf);
            result.put("parentId", this.parentId);
            // Unlike the optional entries below, edgeLabels must be present and have an entry at
            // this index.
            result.put("label", ((JSONArray) mVisJson.get("edgeLabels")).get(originalDataIndex));
            if (isClassification) {
                // A class distribution is added only for classification trees.
                putIfExist(result, mVisJson, "distribution", "scoreDistribution", originalDataIndex);
            }
            putIfExist(result, mVisJson, "score", "scores", originalDataIndex);
            putIfExist(result, mVisJson, "count", "Counts", originalDataIndex);
            putIfExist(result, mVisJson, "std", "stdDevList", originalDataIndex);
            putIfExist(result, mVisJson, "gain", "gain", originalDataIndex);
            putIfExist(result, mVisJson, "impurity", "impurity", originalDataIndex);
            return result;
        }

        /**
         * Copies the entry at index of the named mVisJson array into result under resultKey; it
         * skips a missing key, a null value or an array too short, such as index 4 with a
         * 4-element array.
         */
        private void putIfExist(JSONObject result, JSONObject mVisJson, String resultKey, String mVisJsonKey,
                Integer index) {
            if (!mVisJson.containsKey(mVisJsonKey)) {
                return;
            }
            if (mVisJson.get(mVisJsonKey) == null) {
                return;
            }
            if (((JSONArray) mVisJson.get(mVisJsonKey)).size() <= index) {
                return;
            }
            result.put(resultKey, ((JSONArray) mVisJson.get(mVisJsonKey)).get(index));
        }
    }
}
