// Stand-in for the Rave chart editor library (com.ibm.vis.raveeditor): the state of one editor.
package com.ibm.vis.raveeditor;

import com.ibm.json.java.JSONObject;

import javax.swing.JFrame;

/**
 * The chart being edited (its JSON specification) and the window it is edited in.
 */
public class RaveEditorInfo {
    private JSONObject mChartJson;
    private final JFrame mEditorFrame;

    RaveEditorInfo(JSONObject chartJson, JFrame editorFrame) {
        mChartJson = chartJson;
        mEditorFrame = editorFrame;
    }

    /** The chart specification as edited so far. */
    public JSONObject getChartJson() {
        return mChartJson;
    }

    void setChartJson(JSONObject chartJson) {
        mChartJson = chartJson;
    }

    public JFrame getEditorFrame() {
        return mEditorFrame;
    }
}
