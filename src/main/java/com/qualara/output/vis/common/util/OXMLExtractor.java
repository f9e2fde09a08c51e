/*
 * Turns a DOM chart element into ChartVariable objects. The constructor reads the chart title from
 * the text attribute and a locale from visualization lang attributes. extractData then walks each
 * embeddedSource and creates one variable per name in its semicolon-separated names list. It fills
 * each variable's metadata and role from matching sourceVariable and mapping elements, then
 * appends each row's semicolon-separated cells to the variable in the same column.
 */
package com.qualara.output.vis.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OXMLExtractor {
  private Element mChartElement;
  private String mChartTitle; 
  private Locale mLocale; 
  
  public OXMLExtractor(Element chartElement) {
    mChartElement = chartElement;
    if(mChartElement.getNodeType() == Node.ELEMENT_NODE)
    {
      mChartTitle = mChartElement.getAttribute("text");
    }
    
    NodeList visualizations = mChartElement.getElementsByTagName("visualization");
    for (int idx = 0; idx < visualizations.getLength(); idx++) {
      Node vizNode = visualizations.item(idx);
      if (vizNode.getNodeType() == Node.ELEMENT_NODE) {
        Element vizEl = (Element) vizNode;
        
        String lang = vizEl.getAttribute("lang");
        // When several visualization elements carry a lang, the last two-part one wins; "en-US"
        // gives Locale("en", "US"), while "en" or a three-part tag leaves the locale unchanged.
        if(lang.length() > 0)
        {
          String[] langParts = lang.split("-");
          if(langParts.length == 2)
          {
            mLocale = new Locale(langParts[0], langParts[1]);
          }
        }
      }
    }
  }
  
  public ArrayList<ChartVariable> extractData() {
    if (null == mChartElement)
      return null;
    // Only a chartTitle element yields data; any other element gives null instead of an empty
    // list.
    if(!mChartElement.getNodeName().equals("chartTitle"))
      return null;
    ArrayList<ChartVariable> variables = new ArrayList<>();
    NodeList embeddedSources = mChartElement.getElementsByTagName("embeddedSource");
    for (int idx = 0; idx < embeddedSources.getLength(); idx++) {
      Node embeddedSourceNode = embeddedSources.item(idx);
      if(embeddedSourceNode.getNodeType() == Node.ELEMENT_NODE)
      {
        Element embeddedSource = (Element)embeddedSourceNode;
        String[] varNames = null;
        NodeList nameNodes = embeddedSource.getElementsByTagName("names");
        if(nameNodes.getLength() == 1)
        {
          Element names = (Element)nameNodes.item(0);
          String varNameList = names.getTextContent();
          varNames = varNameList.split(";");
        }

        HashMap<String, ChartVariable> varMap = new HashMap<>();
        HashMap<String, ChartVariable> varIdMap = new HashMap<>();
        // Each variable gets its metadata and role before any row is read, so its date flag is
        // already known when cells are stored.
        for (String varName : varNames) {
          ChartVariable var = new ChartVariable();
          var.setVarSourceName(varName);
          populateVariableInfo(var);
          variables.add(var);
          // If a name repeats within one source, the later variable takes the map slot, so both
          // columns' values go to it while the earlier one stays empty in the result.
          varMap.put(varName, var);
          varIdMap.put(var.getVarId(), var);
        }
        NodeList namesNodes = embeddedSource.getElementsByTagName("names");
        // set values
        if(namesNodes.getLength() == 1)
        {
          Element names = (Element)namesNodes.item(0);
          String nameList = names.getTextContent();
          String[] nameContents = nameList.split(";");
          
          NodeList rowNodes = embeddedSource.getElementsByTagName("row");
          for(int rowIdx = 0; rowIdx < rowNodes.getLength(); rowIdx++)
          {
            Element row = (Element)rowNodes.item(rowIdx);
            String rowList = row.getTextContent();
            String[] rowContents = rowList.split(";");

            // Cells are matched to names by position; for names "a;b;c" and row "1;;x", a gets 1.0
            // and b and c get null. A row "1;2;" yields only two cells because split drops
            // trailing empty strings.
            for(int colIdx = 0; colIdx < rowContents.length; colIdx++)
            {
              ChartVariable curVar = varMap.get(nameContents[colIdx]);
              Double dVal;
              String val = rowContents[colIdx];
              if(curVar.IsValueDate())
              {
                curVar.addValue(val);
              }
              else
              {
                // Empty or non-numeric text is stored as null rather than skipped, keeping each
                // value at its row's position.
                try{
                  dVal = Double.parseDouble(val);
                } catch(NumberFormatException e)
                {
                  dVal = null;
                }
                curVar.addValue(dVal);
              }
            }
          }
        }
      }
    }

    return variables;
  }
  
  /**
   * Checks x, y, styleBy, labeling and color in that order and stops at the first match, so a
   * variable named by both x and color becomes X; the last three all map to LEGEND. With no match
   * the role is left as it was.
   */
  private void setRoles(ChartVariable var) {
    NodeList xNodes = mChartElement.getElementsByTagName("x");
    for(int xIdx = 0; xIdx < xNodes.getLength(); xIdx++)
    {
      Element x = (Element)xNodes.item(xIdx);
      String xVarId = x.getAttribute("variable");
      if(var.getVarId().equals(xVarId))
      {
        var.setRole(ChartVariable.Role.X);
        return;
      }
    }
    
    NodeList yNodes = mChartElement.getElementsByTagName("y");
    for(int yIdx = 0; yIdx < yNodes.getLength(); yIdx++)
    {
      Element y = (Element)yNodes.item(yIdx);
      String yVarId = y.getAttribute("variable");
      if(var.getVarId().equals(yVarId))
      {
        var.setRole(ChartVariable.Role.Y);
        return;
      }
    }
    
    NodeList styleByNodes = mChartElement.getElementsByTagName("styleBy");
    for(int sbIdx = 0; sbIdx < styleByNodes.getLength(); sbIdx++)
    {
      Element legend = (Element)styleByNodes.item(sbIdx);
      String legendVarId = legend.getAttribute("variable");
      if(var.getVarId().equals(legendVarId))
      {
        var.setRole(ChartVariable.Role.LEGEND);
        return;
      }
    }
    
    NodeList labelingNodes = mChartElement.getElementsByTagName("labeling");
    for(int lbIdx = 0; lbIdx < labelingNodes.getLength(); lbIdx++)
    {
      Element legend = (Element)labelingNodes.item(lbIdx);
      String legendVarId = legend.getAttribute("variable");
      if(var.getVarId().equals(legendVarId))
      {
        var.setRole(ChartVariable.Role.LEGEND);
        return;
      }
    }
    
    NodeList colorNodes = mChartElement.getElementsByTagName("color");
    for(int cIdx = 0; cIdx < colorNodes.getLength(); cIdx++)
    {
      Element legend = (Element)colorNodes.item(cIdx);
      String legendVarId = legend.getAttribute("variable");
      if(var.getVarId().equals(legendVarId))
      {
        var.setRole(ChartVariable.Role.LEGEND);
        return;
      }
    }
  }

  /**
   * Uses the first sourceVariable whose sourceName equals the variable's source name; with no
   * match, id, labels, flags and relabels stay unset. Roles are resolved afterwards because
   * setRoles compares against the id set here.
   */
  public void populateVariableInfo(ChartVariable var) {
    NodeList sourceVariables = mChartElement.getElementsByTagName("sourceVariable");
    for(int varIdx = 0; varIdx < sourceVariables.getLength(); varIdx++) {
      Element sourceVariable = (Element)sourceVariables.item(varIdx);
      if(!var.getVarSourceName().equals(sourceVariable.getAttribute("sourceName"))){
        continue;
      }

      var.setVarId(sourceVariable.getAttribute("id"));
      var.setVarShortLabel(sourceVariable.getAttribute("shortLabel"));
      var.setVarLabel(sourceVariable.getAttribute("label"));

      // Flags are set only for the exact text "true" and are never cleared here.
      if(sourceVariable.getAttribute("weight").equals("true")) {
        var.setIsWeighted(true);
      }
      if(sourceVariable.getAttribute("categorical").equals("true")) {
        var.setIsCategorical(true);
      }
      
      setRelabels(sourceVariable, var);

      NodeList formats = sourceVariable.getElementsByTagName("format");
      for(int fmtIdx = 0; fmtIdx < formats.getLength(); fmtIdx++)
      {
        Element format = (Element)formats.item(fmtIdx);
        // Any nested format with a non-empty baseFormat marks the variable as a date, so its cells
        // are kept as strings.
        if(format.getAttribute("baseFormat").length() > 0)
        {
          var.setValueDate();
        }
      }
      break;
    }
    setRoles(var);
  }

  /**
   * Keys are parsed as Double, so from="1" and from="1.0" share one entry and the later one wins;
   * a missing or non-numeric from throws NumberFormatException out of extractData. An empty map is
   * set when there is no relabel.
   */
  private static void setRelabels(Element sourceVariable, ChartVariable var) {
    HashMap<Double, String> relabelMap = new HashMap<>();
    NodeList relabels = sourceVariable.getElementsByTagName("relabel");
    for(int relIdx = 0; relIdx < relabels.getLength(); relIdx++) {
      Element relabel = (Element)relabels.item(relIdx);

      Double from = Double.parseDouble(relabel.getAttribute("from"));
      String to = relabel.getAttribute("to");
      relabelMap.put(from, to);
    }
    var.setRelabels(relabelMap);
  }
  
  public String getChartTitle() {
    return mChartTitle;
  }
  
  /**
   * Null when no visualization had a two-part lang attribute.
   */
  public Locale getChartLocale() {
    return mLocale;
  }
}
