package com.ibm.wml.echartbuilder;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * The Script builder class to build an echart script.
 *
 * ScriptBuilder.getStartScript();
 * ScriptBuilder.getEndScript();
 * ScriptBuilder.setDataVar();
 * ScriptBuilder.addOneDataVar();
 *
 *  -- whenever we create a js variable in a chart, store the variable name in this builder
 *     so that buildScript() writes it out before the chart options.
 */
public class ScriptBuilder {

    // by default, these two fields have values - but they are optional
    private String mInitOpt;
    private String mCustomRenderFunction;
    /**
     * Hashtable iteration order is unspecified, so variables written from this table must not
     * depend on one another's order.
     */
    private Hashtable<String, String> mDataVarTable;// name to string for the data

    public ScriptBuilder() {
        mDataVarName = "";
        mDataArrayString = "";
        mInitOpt = "";
        mCustomRenderFunction = "";
        mDataVarTable = null;
    }

    public String getStartScript(String uuid) {
        String result = "\n<script ";
        if(uuid!=null && uuid.length() >0){
            result += "nonce=\"" + uuid + "\" ";
        }
           result +=" type=\"text/javascript\">\n";
        return result;
    }

    public String getEndScript() {
        return "</script>";
    }

    /**
     * Convenience form that always emits both the opening and the closing script tags.
     */
    public String buildScript(ChartOptions option, Vector<String> divIDs, boolean requireJS,
            String basePath, String nonceValue) {
        return buildScript(true, true, option, divIDs, requireJS, basePath, nonceValue);
    }

    /**
     * Build a script for a chart. It includes the
     * "{title: {...},tooltip: {...}, legend: {...},..}" option object of the
     * chart and its setOption calls, plus or minus the first and last lines of
     * the script.
     *
     * @param needStart
     *            if the beginning part of the script is needed. True will
     *            generate the opening script tag.
     * @param needEnd
     *            if the ending part of the script is needed. True will
     *            generate the end part of the script.
     * @param option
     *            the ChartOptions object to get chart options for the script
     * @param divIDs
     *            the vector of div ids of the chart div objects created.
     * @param requireJS
     *            true to load echarts through require.js
     * @param basePath
     *            the root url of the html assets, used with require.js
     * @param nonceValue
     *            the nonce of the script tag, may be null or empty
     * @return a String containing the script to update the chart options. It
     *         might include or not the initialization and ending parts of the
     *         echarts setOption script depending on the input values.
     */
    public String buildScript(boolean needStart, boolean needEnd,
            ChartOptions option, Vector<String> divIDs, boolean requireJS,
            String basePath,String nonceValue) {

        String result = "";

        if (needStart) {
            result = "\n<script ";
            if(nonceValue!=null && nonceValue.length() >0){
                result += "nonce=\"" + nonceValue + "\" ";
            }
               result +=" type=\"text/javascript\">\n";
        }

        // With require.js, the chart variables are declared outside the require callback and
        // initialised inside it. The callback is closed by the "});" appended near the end of
        // buildScript.
        if (requireJS) {
            result += getRequireJSBegin(basePath, divIDs);
        } else {
            Iterator<String> diviter = divIDs.iterator();

            while (diviter.hasNext()) {
                String id = diviter.next();
                result += "var " + id
                        + " = echarts.init(document.getElementById('" + id
                        + "')";
                // mInitOpt is passed as the third echarts.init argument; null fills the theme
                // slot.
                if (mInitOpt.length() > 0) {
                    result += ", null," + mInitOpt;
                }
                result += ");\n";
            }
        }      
         
		// The single data variable is emitted only when both its name and its text are set.
		if(mDataVarName.length()>0  && mDataArrayString.length()>0) {				
			result += "var "+mDataVarName + "= " + mDataArrayString+"; \n";			
		}
		
        //now write out all the data vars
		if(mDataVarTable != null && mDataVarTable.size()>0) {
			Set<String> keys = mDataVarTable.keySet();
			Iterator<String> iter = keys.iterator();
			while(iter.hasNext()) {
				String varName = iter.next();
				String dataStr = mDataVarTable.get(varName);
				result += "var " + varName +"= " + dataStr+"; \n";			
			}			
		}
		
		
        // add the custom render method
        if (mCustomRenderFunction.length() > 0) {
            result += "\n" + mCustomRenderFunction + "\n";
        }

        // The shared option variable is named after the first div id, so divIDs must not be empty;
        // get(0) throws otherwise.
        String optionVar = divIDs.get(0)+"_option";

        result += "var "+ optionVar +" ={";

        String fontFamily = ChartOptions.getFontFamily();

        if (fontFamily.length() > 0) {
            result += "textStyle:{fontFamily:'" + fontFamily + "'},";
        }

        String opStr = option.getTitleOption();
        if (opStr.length() > 0) {
            result += "title:" + opStr + ",";
        }

        opStr = option.getColorOption();
        if (opStr.length() > 0) {
        	result += "color:" + opStr + ",";
        }

        opStr = option.getLegendOption();
        if (opStr.length() > 0) {
            result += "legend:" + opStr + ",";
        }

        opStr = option.getTooltipOption();
        if (opStr.length() > 0) {
            result += "tooltip:" + opStr + ",";
        }
        //add toolboxOption
        opStr = option.getToolboxOption();        
        if (opStr.length() > 0) {
            result += "toolbox:" + opStr + ",";
        }

        opStr = option.getGridOption();
        if (opStr.length() > 0) {
        	result += "grid:" + opStr + ",";
        }

        opStr = option.getXaxisOption();
        if (opStr.length() > 0) {
            result += "xAxis:" + opStr + ",";
        }

        opStr = option.getYaxisOption();
        if (opStr.length() > 0) {
            result += "yAxis:" + opStr + ",";
        }

        opStr = option.getDataZoomOption();
        if (opStr.length() > 0) {
        	result += "dataZoom:" + opStr + ",";
        }
        
        boolean used = option.isAnimationUsed();
        if(used)
        	result += "animation: true,";
        else
        	result += "animation: false,";

        opStr = option.getSeriesOption();
        
        if (opStr.length() > 0) {
        	// The series fragment is wrapped in brackets here, so it must be a comma-separated
        	// list of series objects, not an array.
        	result += "series:[" + opStr + "],";
        }
		 	
        
        ChartOptions.DataField[] dataSource = option.getDataSource();

        if(dataSource!=null && dataSource.length>0)
        {
        	// Row count comes from the first field. setDataSource guarantees that all fields have
        	// that same length.
        	int totalRows = dataSource[0].getNumRecords();
        	String fieldNames = "";
        	String fieldValue = "";
        	for(int rowIndex = 0; rowIndex< totalRows; rowIndex++)
        	{
        		fieldValue += "[";
        		for(int i = 0; i< dataSource.length; i++) {
        			// Field names are collected once, while the first row is built, so an empty
        			// data set also produces an empty header row.
        			if(rowIndex == 0)
        				fieldNames += "'"+ escapeJsString(dataSource[i].getName()) + "'";
        			if(dataSource[i].isFieldString())
        				fieldValue += "'"+ escapeJsString(dataSource[i].getData()[rowIndex]) + "'";
        			else{
        				// Non-string fields must hold Double values, or the cast throws. NaN is
        				// written as nothing, which leaves an empty array slot between the commas.
        				Double temp = (Double) dataSource[i].getData()[rowIndex];
        				if(!Double.isNaN(temp))
        					fieldValue += temp ;
        				else
        					fieldValue += "";
				    }
        				
        			
        				
        			if(i< dataSource.length-1) {
        				fieldValue += ",";
        				if(rowIndex == 0)
        					fieldNames += ",";
        			}
        		}
        		fieldValue += "]";
        		if(rowIndex < totalRows -1)
        			fieldValue +=",";
        	}
        	
        	// Emits dataset.source as a header row of field names followed by one array per
        	// record.
        	result += "dataset:{"+
        			  " source:[["+fieldNames+"],";
        	result += fieldValue+"]}";
        }
                
        result += "};";
         
        Iterator<String> diviter = divIDs.iterator();
         
        
         while(diviter.hasNext()){
         	String id = diviter.next();
         	// Every chart receives the shared option first; a per-div override is then applied as
         	// a second setOption call, so it merges over the shared settings.
         	result += "\n"+id +".setOption("+optionVar+");\n";
            String override = option.getOverrideOptionFor(id);
            if (override.length() > 0) {
            	result+=id+".setOption("+override+");\n";
            }
         }
        

        if (requireJS) {
            result += "}); ";
        }

        if (needEnd) {
            result += "\n</script>\n";
        }

        return result;
    }

    public String getCustomRenderFunction() {
        return mCustomRenderFunction;
    }

    public void setCustomRenderFunction(String customRenderFunction) {
        this.mCustomRenderFunction = customRenderFunction;
    }

    public String getDataVarName() {
  		return mDataVarName ;
  	}
      
  	public void setDataVar(String dataName, String dataStr) {
  		mDataVarName = dataName;
  		mDataArrayString = dataStr;
  	}
  	
  	public void addOneDataVar(String dataName, String dataStr) {
  		if(mDataVarTable == null)
  			mDataVarTable = new Hashtable<String, String>();
  		
  		mDataVarTable.put(dataName, dataStr);
  	}
  	
  	public Hashtable<String, String> getDataVarTable() {
  		return mDataVarTable;
  	}
  	
  	public String getDataString() {
  		return mDataArrayString;
  	}
      
   
    public String getInitOpt() {
        return mInitOpt;
    }

    public void setInitOpt(String mInitOpt) {
        this.mInitOpt = mInitOpt;
    }

    public String createWarningsTable(String chartWarningsCaptionMessage,
            String chartWarningsDescription, String divID, String divErrorState, String divErrorValue) {
        // divErrorState serves both as the data-id and as the prefix of the element id. The
        // arguments are inserted into the HTML as is.
        String warningsTable = "\n<table class=\"mdlvr-table cell-border hover\""
        		+" data-id="+"\""+divErrorState+"\""
                + " id=\""+divErrorState+divID+"\"";
        if (divErrorValue != null && divErrorValue.length() > 0)
            warningsTable += " data-errorval=\"" + divErrorValue + "\"";
        warningsTable += ">\n";
        warningsTable += "<caption tabindex=" + "\"0\""
                + ">" + chartWarningsCaptionMessage + "</caption>\n";
        warningsTable += "<tbody class=\"mdlvr-table-body\">\n";
        warningsTable += "<tr><th scope=\"row\" tabindex=\"0\">"
                +chartWarningsCaptionMessage
        		+"</th><td tabindex=\"0\" class=\"string\">"
        		+"<div class=\"table_tooltip_right\"><span class=\"table_footnote_superscript\">"
        		+chartWarningsDescription+"</span></div></td></tr></tbody>\n";
        warningsTable += "</table>\n";
        return warningsTable;
    }

    private String mDataArrayString; // A JS string for storing data array in
                                     // mDataVarName
    private String mDataVarName;

    /**
     * Declares one variable per div before configuring require.js so the variables live outside
     * the callback. The callback itself is left open for buildScript to close.
     */
    private String getRequireJSBegin(String basePath,
            Vector<String> divIDs) {
        String resultScript = "";
        Iterator<String> it = divIDs.iterator();
        String id;
        while (it.hasNext()) {
            id = it.next();
            resultScript += "var ";
            resultScript += id;
            resultScript += ";\n";
        }
        resultScript += "\n";
        resultScript += "require.config({";
        resultScript += "paths: {";
        // The basePath is enclosed with single quotes here
        resultScript += "'echart' : ";
        // basePath ends up inside a single-quoted path string, so it must not contain a single
        // quote.
        resultScript += "'" + basePath
                + "/mdlvr/assets/3PP/javascripts/echarts'";
        resultScript += "} ";
        resultScript += "});\n";

        resultScript += "require([\"echart/echarts.min\"], function(echarts) {";
        resultScript += "\n";

        it = divIDs.iterator();
        while (it.hasNext()) {
            id = it.next();
            resultScript += id;
            resultScript += " = echarts.init(document.getElementById('";
            resultScript += id;
            resultScript += "')";
            if (mInitOpt.length() > 0) {
                resultScript += ", null," + mInitOpt;
            }
            resultScript += ");\n";
        }
        return resultScript;
    }

    /**
     * Escapes a value for use inside a single or double quoted JavaScript
     * string literal that is written into an html script element.
     */
    private static String escapeJsString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&'
                    || c == (char) 0x2028 || c == (char) 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
