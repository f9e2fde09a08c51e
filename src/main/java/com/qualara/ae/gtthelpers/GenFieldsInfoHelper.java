package com.qualara.ae.gtthelpers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.PropertyGraph;

import java.util.Collection;
import java.util.Map;

/**
 * The information on the fields a GTT run generates, as JSON (the "history" of the output
 * fields): the event data set and its output fields, the context data sets the other fields come
 * from, and the concepts of the taxonomy with the fields and concepts under each.
 * <pre>
 * {"eds": {"name": "events", "outputFields": ["id", "time"]},
 *  "gcds": [{"name": "regions", "source": "/data/regions.json"}],
 *  "taxonomy": [{"concept": "place", "children": [{"name": "region", "properties": {}}]}]}
 * </pre>
 */
public class GenFieldsInfoHelper {

    /**
     * One mapper is shared by all instances; it is used only to create nodes and write them, not
     * reconfigured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String edsName;

    private final Map<String, String> gcdsMap;

    private final Collection<String> edsOutputFields;

    private final PropertyGraph taxonomy;

    /**
     * @param edsName the name of the event data set
     * @param gcdsMap the context data sets: name to source
     * @param edsOutputFields the event data set fields that are output
     * @param taxonomy the input taxonomy, or null
     */
    public GenFieldsInfoHelper(String edsName, Map<String, String> gcdsMap, Collection<String> edsOutputFields,
            PropertyGraph taxonomy) {
        this.edsName = edsName;
        this.gcdsMap = gcdsMap;
        this.edsOutputFields = edsOutputFields;
        this.taxonomy = taxonomy;
    }

    /**
     * Builds the JSON anew on each call and returns it pretty-printed.
     */
    public String getJson() {
        ObjectNode root = MAPPER.createObjectNode();

        ObjectNode eds = root.putObject("eds");
        eds.put("name", edsName);
        // The "outputFields", "gcds" and "taxonomy" arrays are always written, and are empty when
        // their input is null.
        ArrayNode outputFields = eds.putArray("outputFields");
        if (edsOutputFields != null) {
            for (String f : edsOutputFields) {
                outputFields.add(f);
            }
        }

        ArrayNode gcds = root.putArray("gcds");
        if (gcdsMap != null) {
            // Context data sets are written in the map's own iteration order.
            for (Map.Entry<String, String> e : gcdsMap.entrySet()) {
                ObjectNode g = gcds.addObject();
                g.put("name", e.getKey());
                g.put("source", e.getValue());
            }
        }

        ArrayNode concepts = root.putArray("taxonomy");
        if (taxonomy != null) {
            // Only vertices with outgoing edges become concept entries. The entry is created on
            // the first child, so leaf vertices such as fields never appear as concepts.
            for (String concept : taxonomy.getVertices()) {
                ArrayNode children = null;
                for (String child : taxonomy.getOutgoingVertices(concept)) {
                    if (children == null) {
                        ObjectNode c = concepts.addObject();
                        c.put("concept", concept);
                        children = c.putArray("children");
                    }
                    ObjectNode ch = children.addObject();
                    ch.put("name", child);
                    Props props = taxonomy.getEdge(concept, child);
                    // An edge without properties still gets an empty "properties" object, so every
                    // child has the same shape. Props is turned into a JSON tree by Jackson's
                    // usual conversion.
                    ch.set("properties", props == null ? MAPPER.createObjectNode() : MAPPER.valueToTree(props));
                }
            }
        }

        // Writing a tree built in memory reports only the checked Jackson exception, which is
        // rethrown unchecked.
        try {
            return MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(root);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the generated fields information", e);
        }
    }
}
