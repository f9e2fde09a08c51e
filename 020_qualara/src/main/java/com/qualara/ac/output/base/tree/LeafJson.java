package com.qualara.ac.output.base.tree;

import java.util.Map;

/***
 * JSON node
 */
public class LeafJson extends NodeBase{

    private JSON_TYPE type;
    private String title;
    private String outputJson;

    Map<String, String> otherJson;

    public enum JSON_TYPE{
        pivotTable,
        visulization
    }

    public LeafJson(String selfName, JSON_TYPE type, String title, String outputJson,
                    Map<String, String> otherJson) {
        super(selfName);

        this.type = type;
        this.title = title;
        this.outputJson = outputJson;
        this.otherJson = otherJson;
    }

    @Override
    protected void append(StringBuilder result){

        result.append(NodeBase.Quotes).append(getSelfName()).append(NodeBase.Quotes);
        result.append(NodeBase.Colon);
        result.append(NodeBase.LeftBraces);

        appendJsonPair(result, "type", type.toString());
        result.append(NodeBase.Comma);
        appendJsonPair(result, "outlineTitle", title);
        result.append(NodeBase.Comma);
        // A pivot table's payload goes under the key "table"; other types use their type name as
        // key.
        appendJsonObject(result, type.equals(JSON_TYPE.pivotTable) ? "table" : type.toString(), outputJson);

        if(otherJson != null){
            for(String key : otherJson.keySet()){
                result.append(NodeBase.Comma);
                // Extra entries are inserted as raw JSON; the values must already be valid JSON
                // text.
                appendJsonObject(result, key, otherJson.get(key));
            }
        }

        result.append(NodeBase.RightBraces);
    }

}
