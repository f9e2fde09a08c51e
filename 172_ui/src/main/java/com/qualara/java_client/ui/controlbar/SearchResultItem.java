package com.qualara.java_client.ui.controlbar;

import javax.swing.JTextField;

/*
 * this class is the basic item for a search result
 */
public class SearchResultItem {

    private TYPE mType;
    /** mLink could be a menu path or help URL address*/
    private String mLink;
    // if this is a custom extension the mExtensionId and mFeatureId refer to it.
    private String mExtensionId = "";
    private String mFeatureId = "";

    
    /**
     * convertToType only produces TYPE_UNKNOWN, TYPE_MENU, TYPE_HELP and TYPE_EXTENSION; the other
     * values must be set through the enum setter or constructor.
     */
    public enum TYPE {
        TYPE_UNKNOWN, TYPE_HELP, TYPE_MENU, TYPE_EXTENSION, TYPE_CF_EXTENSION, TYPE_VARIABLE
    };
    /**
     * -1 means no variable is attached.
     */
    private int mVariableId = -1;  // can refer to the variable if this is a variable item
    /**
     * The value is held in a text field so the item can be displayed and edited directly; setValue
     * changes the field's text rather than replacing it.
     */
    private final JTextField mValue = new JTextField();
    private final String mTopLabel;                 // text label

    public TYPE getType() {
        return mType;
    }

    public void setType(TYPE type) {
        mType = type;
    }
    
    public void setType(String typeName) {
        mType = convertToType(typeName);
    }

    public static TYPE convertToType(String typeName) {
        TYPE tp = TYPE.TYPE_UNKNOWN;
        // A switch on a String throws NullPointerException when typeName is null.
        switch(typeName)
        {
            case "menu": tp = TYPE.TYPE_MENU; break;
            case "help": tp = TYPE.TYPE_HELP; break;
            case "extension": tp = TYPE.TYPE_EXTENSION; break;
        }
        return tp;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public JTextField getValue() {
        return mValue;
    }

    public void setValue(String str) {
        mValue.setText(str);
    }

    public String getTopLabel() {
        return mTopLabel;
    }

    public SearchResultItem(TYPE type, String link, String itemValue, String topLabel, String itemTooltip) {
        mType = type;
        mLink = link;
        mValue.setText(itemValue);
        // The tooltip is set only when non-empty, and is stored trimmed.
        if (null != itemTooltip && !itemTooltip.isEmpty()) {
            mValue.setToolTipText(itemTooltip.trim());
        }
        mTopLabel = topLabel;
    }
    
   public void setExtensionInfo(String extensionId, String fetureId) {
        mExtensionId = extensionId;
        mFeatureId = fetureId;
   }

    public String getFeatureId() {
        return mFeatureId;
    }

    public String getExtensionId()
    {
        return mExtensionId;
    }
    
    public void setVariableId(int variableId) {
        mVariableId = variableId;
    }

    public int getVariableId() {
        return mVariableId;
    }
}
