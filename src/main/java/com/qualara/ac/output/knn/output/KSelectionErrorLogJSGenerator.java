/*
 * Renders the chart data built by KSelectionErrorLog as a Brunel line chart of error against K,
 * overlaid with points whose color comes from the minimum-error flag. getCommandSyntax and
 * getDataset both read the inherited visualizationJSON, using its kValues, errorValues,
 * colorValues, title and label entries. The field names returned by getKFieldName,
 * getErrorFieldName and getColorFieldName tie the command text to the dataset columns, so the two
 * must name the same fields.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class KSelectionErrorLogJSGenerator extends BrunelGenerator {

  @Override
  public String getCommandSyntax() {
    String commandSyntax = "";

    JSONArray kValuesJSONArray = (JSONArray) visualizationJSON.get("kValues");
    // One x-axis tick per K value: five K values produce "axes(x:5: ...".
    int numTicks = kValuesJSONArray.size();

    // setup line chart
    commandSyntax = "line x(" + getKFieldName() + ") y(" + getErrorFieldName() + ":linear) ";
    // axes labels
    commandSyntax += "axes(x:" + numTicks + ": '" + getKFieldLabel().toUpperCase() + "':grid, y:'" + getErrorFieldLabel().toUpperCase() + "':grid) ";
    commandSyntax += "style('" + getAxisLayoutSyntax() + "') ";

    // overlay points, the minimum-error point gets the second color
    commandSyntax += " + x(" + getKFieldName() + ") y(" + getErrorFieldName() + ") color(" + getColorFieldName() + ":[" + "#5aaafa" + "," + "#81b532" + "]) ";

    // tooltip
    commandSyntax += "tooltip(\"" + getKFieldLabel() + ": \"," + getKFieldName() + ", \"<br>" + getErrorFieldLabel() + ": \"," + getErrorFieldName() + ") ";
    
    // make it look pretty
    commandSyntax += "style('.element.point{size:8px;fill-opacity:1.0;}') ";
    commandSyntax += "effect(enter) interaction(call:'BrunelD3.crosshairs':mouseover) ";
    // no legend
    commandSyntax += "legends(none) ";
    
    // axis label placement
    commandSyntax += "style('.axis {label-location:left}";
    
    // resizing layout
    commandSyntax += getAxisLayoutSyntax() + "') ";

    return commandSyntax;
  }

  @Override
  public Dataset getDataset() {
    JSONArray kValuesJSONArray = (JSONArray) visualizationJSON.get("kValues");
    // K values stay strings, while the error values are converted to Double to feed the linear y
    // scale.
    String[] kValuesArray = DataHelper.jsonArrayToStringValuesArray(kValuesJSONArray);

    JSONArray errorValuesJSONArray = (JSONArray) visualizationJSON.get("errorValues");
    Double[] errorValuesArray = DataHelper.jsonArrayToDoubleValuesArray(errorValuesJSONArray);

    JSONArray colorValuesJSONArray = (JSONArray) visualizationJSON.get("colorValues");
    String[] colorValuesArray = DataHelper.jsonArrayToStringValuesArray(colorValuesJSONArray);

    Field kField = Fields.makeColumnField(getKFieldName(), getKFieldLabel(), kValuesArray);
    Field errorField = Fields.makeColumnField(getErrorFieldName(), getErrorFieldLabel(), errorValuesArray);
    // The color column uses its field name as its label, since it has no localized label in the
    // JSON.
    Field colorField = Fields.makeColumnField(getColorFieldName(), getColorFieldName(), colorValuesArray);
    Dataset dataset = Dataset.make(new Field[] { kField, errorField, colorField });
    return dataset;
  }

  public String getKFieldName() {
    return "K";
  }

  public String getKFieldLabel() {
    return (String) visualizationJSON.get("kFieldLabel");
  }

  public String getErrorFieldName() {
    return "Error";
  }

  public String getErrorFieldLabel() {
    return (String) visualizationJSON.get("errorFieldLabel");
  }

  public String getColorFieldName() {
    return "Color";
  }

  @Override
  public String getTitle() {
    return (String) visualizationJSON.get("title");
  }

  @Override
  public String getInteractionChartId() {
    // Matches the item id used by KSelectionErrorLog.
    return "KSelectionErrorLog";
  }

  @Override
  public RESIZE_TYPE resizableType() {
    return RESIZE_TYPE.RESIZE_BOTH;
  }
}
