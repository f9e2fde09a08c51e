package com.qualara.json.graph;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.PropertyGraph;

import java.util.Iterator;
import java.util.Map;

/**
 * Reads and writes a property graph (for example a taxonomy) as JSON:
 * <pre>
 * {"vertices": ["a", "b"],
 *  "edges": [{"source": "a", "target": "b", "properties": {"relation": "parent"}}]}
 * </pre>
 * Every edge goes from its source vertex to its target vertex and carries the properties. A
 * vertex exists in a property graph only as an end of an edge, so "vertices" is written for
 * reading by people and is not needed to read a graph back.
 */
public final class PropertyGraphHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private PropertyGraphHelper() {
    }

    /**
     * The graph of the JSON text. Text that is not a graph (not JSON, or without edges) gives a
     * graph with no vertices; edges without a source or target are left out.
     */
    public static PropertyGraph jsonToPropertyGraph(String json) {
        PropertyGraph graph = new PropertyGraph();
        if (json == null || json.trim().isEmpty()) {
            return graph;
        }
        JsonNode root;
        try {
            root = MAPPER.readTree(json);
        } catch (Exception e) {
            return graph;
        }
        JsonNode edges = root == null ? null : root.get("edges");
        if (edges == null || !edges.isArray()) {
            return graph;
        }
        for (JsonNode edge : edges) {
            JsonNode source = edge.get("source");
            JsonNode target = edge.get("target");
            if (source == null || target == null || !source.isValueNode() || !target.isValueNode()) {
                continue;
            }
            Props props = new Props();
            JsonNode properties = edge.get("properties");
            if (properties != null && properties.isObject()) {
                for (Iterator<Map.Entry<String, JsonNode>> it = properties.fields(); it.hasNext();) {
                    Map.Entry<String, JsonNode> p = it.next();
                    props.put(p.getKey(), MAPPER.convertValue(p.getValue(), Object.class));
                }
            }
            graph = graph.connect(source.asText(), target.asText(), props);
        }
        return graph;
    }

    /** The JSON text of the graph, in the form jsonToPropertyGraph reads. */
    public static String propertyGraphToJson(PropertyGraph graph) {
        ObjectNode root = MAPPER.createObjectNode();
        ArrayNode vertices = root.putArray("vertices");
        ArrayNode edges = root.putArray("edges");
        if (graph != null) {
            for (String v : graph.getVertices()) {
                vertices.add(v);
            }
            for (String from : graph.getVertices()) {
                for (String to : graph.getOutgoingVertices(from)) {
                    ObjectNode edge = edges.addObject();
                    edge.put("source", from);
                    edge.put("target", to);
                    Props props = graph.getEdge(from, to);
                    edge.set("properties", props == null ? MAPPER.createObjectNode() : MAPPER.valueToTree(props));
                }
            }
        }
        try {
            return MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(root);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the graph as JSON", e);
        }
    }
}
