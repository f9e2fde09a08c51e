/*
 * Base of the output tree: each node has a name and writes its JSON through append. The static
 * helpers write either quoted key-value pairs or keys with raw JSON values.
 */
package com.qualara.ac.output.base.tree;

/**
 * Abstract base node in a tree
 */
public abstract class NodeBase{

    private String selfName;

    public static final String Quotes = "\"";
    public static final String Comma = ",";
    public static final String Colon = ":";
    public static final String LeftBraces = "{";
    public static final String RightBraces = "}";
    public static final String LeftSquare = "[";
    public static final String RightSquare = "]";

    public NodeBase(String selfName) {
        this.selfName = selfName;
    }

    public String getSelfName() {
        return selfName;
    }

    protected abstract void append(StringBuilder result);

    /**
     * Wraps whatever append writes in "name":{...}. LeafJson and NodeImpl also write their own
     * name inside append, so their toString gives "n":{"n":{...}}.
     */
    public String toString(){
        StringBuilder result = new StringBuilder();
        result.append(Quotes).append(selfName).append(Quotes);
        result.append(Colon);
        result.append(LeftBraces);

        this.append(result);

        result.append(RightBraces);

        return result.toString();
    }

    public static void appendJsonPair(StringBuilder result, String key, String value){
        result.append(Quotes).append(key).append(Quotes);
        result.append(Colon);
        result.append(Quotes).append(value).append(Quotes);
    }

    /**
     * Unlike appendJsonPair, the value is not quoted, so it must already be JSON text such as an
     * object or an array.
     */
    public static void appendJsonObject(StringBuilder result, String key, String value){
        result.append(Quotes).append(key).append(Quotes);
        result.append(Colon);
        result.append(value);
    }
}
