/*
 * Converts the "warning" array of an item-info JSON object into a table JSON titled IDS_WARNING,
 * built through TableCreator and returned as a parsed JSONObject.
 */
package com.qualara.output.client.table.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;

public class WarningsUtils
{
    /**
     * Look for warnings in the item info part of the outputItem object.
     * For each warning found, add it to a warning table.
     */
    public static JSONObject getWarningsJson(JSONObject itemInfoJson, LocalizationProcessorBase localizationProcessor)
    {
        JSONObject warningTableJson = null;
        JSONArray warningsArrayJson = (JSONArray)itemInfoJson.get("warning");
        // Null is returned when the array is missing or empty, and also when the generated JSON
        // fails to parse.
        if (warningsArrayJson != null && warningsArrayJson.size() > 0) {
            TableCreator tc = new TableCreator(localizationProcessor);
            tc.setTitle("IDS_WARNING");
            for (int i = 0; i < warningsArrayJson.size(); i++) {
                JSONObject warningJson = (JSONObject)warningsArrayJson.get(i);
                if (warningJson != null) {
                    // Entries that are null or lack a "value" add nothing; each other warning
                    // calls addRowDimension with hidden text, then adds a row and one cell holding
                    // its text.
                    String warningText = (String)warningJson.get("value");
                    
                    if (warningText != null) {
                        tc.addRowDimension("IDS_WARNING").hideText();
                        tc.addRow("IDS_WARNING");
                        tc.setRowString(-1);
                        tc.addCell(warningText);
                    }
                }
            }
            String warningJsonStr = tc.getJSON();
            // TableCreator produces a string, so it is parsed back into a JSONObject; a parse
            // failure is printed to standard error.
            try {
                warningTableJson = JSONObject.parse(warningJsonStr);
            }
            catch (IOException e) {
                System.err.println("Can't parse warning JSON: " + e.getMessage());
            }
        }
        return warningTableJson;
    }
}
