/*
 * A tree leaf that writes one output item, a pivot table or a visualization, as a named JSON
 * object. The object holds the item's type, outline title, optional description, the raw payload
 * and any extra raw JSON entries.
 */
package com.qualara.ac.output.base.tree;

import java.util.Map;

/***
 * JSON node
 */
public class LeafJson extends NodeBase{

    private JSON_TYPE type;
    private String title;
    private String outputJson;
    private String description;
    private Map<String, String> msgMap;

    /**
     * Extra entries written after the payload; their values are inserted as raw JSON text, not
     * quoted.
     */
    Map<String, String> otherJson;

    public enum JSON_TYPE{
        pivotTable,
        visualization,
        visualizationJS
    }

    public LeafJson(String selfName, JSON_TYPE type, String title, String outputJson,
                    Map<String, String> otherJson) {
        super(selfName);

        this.type = type;
        this.title = title;
        this.outputJson = outputJson;
        this.otherJson = otherJson;
    }

    /**
     * An item with a description (the localized text shown with the item's title).
     */
    public LeafJson(String selfName, JSON_TYPE type, String title, String description, String outputJson,
                    Map<String, String> otherJson) {
        this(selfName, type, title, outputJson, otherJson);
        this.description = description;
    }

    /**
     * An item with a description and the localized texts of its messages (warnings, footnotes) by
     * message key.
     */
    public LeafJson(String selfName, JSON_TYPE type, String title, String description, String outputJson,
                    Map<String, String> otherJson, Map<String, String> msgMap) {
        this(selfName, type, title, description, outputJson, otherJson);
        this.msgMap = msgMap;
    }

    @Override
    protected void append(StringBuilder result){

        // Take a pivotTable leaf named t1 with title Fit, payload P and no description or extras.
        // It writes "t1":{"type":"pivotTable","outlineTitle":"Fit","table":P}.
        result.append(NodeBase.Quotes).append(getSelfName()).append(NodeBase.Quotes);
        result.append(NodeBase.Colon);
        result.append(NodeBase.LeftBraces);

        appendJsonPair(result, "type", type.toString());
        result.append(NodeBase.Comma);
        appendJsonPair(result, "outlineTitle", title);
        result.append(NodeBase.Comma);
        if(description != null){
            appendJsonPair(result, "description", description);
            result.append(NodeBase.Comma);
        }
        // The payload key is table for pivot tables and the type name otherwise. outputJson is
        // inserted unquoted, so it must already be JSON text.
        appendJsonObject(result, type.equals(JSON_TYPE.pivotTable) ? "table" : type.toString(), outputJson);

        // Each extra entry gets a leading comma because the payload entry has always been written
        // before it.
        if(otherJson != null){
            for(String key : otherJson.keySet()){
                result.append(NodeBase.Comma);
                appendJsonObject(result, key, otherJson.get(key));
            }
        }

        result.append(NodeBase.RightBraces);
    }

}
