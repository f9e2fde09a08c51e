package com.qualara.output.spec;

import com.qualara.output.format.DataFieldFormatter;
import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.CompositeChildrenText;
import com.qualara.output.spec.generated.CompositeText;
import com.qualara.output.spec.generated.CompositeTextContent;
import com.qualara.output.spec.generated.DataField;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.NumericDataText;
import com.qualara.output.spec.generated.NumericDataTextContent;
import com.qualara.output.spec.generated.NumericText;
import com.qualara.output.spec.generated.NumericTextContent;
import com.qualara.output.spec.generated.StringDataText;
import com.qualara.output.spec.generated.StringDataTextContent;
import com.qualara.output.spec.generated.StringText;
import com.qualara.output.spec.generated.StringTextContent;
import com.qualara.output.spec.generated.ValueLabels;
import com.qualara.output.spec.generated.VariableText;
import com.qualara.output.spec.generated.VariableTextContent;
import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

import java.util.ArrayList;
import java.util.List;

public class OutputSpecHelper {
    
    /**
     * Retrieve field delegate by id from data model
     * @param model Data model
     * @param id Field id
     * @return Field delegate
     */
    public static DataField getField(final DataModel model, final String id) {
        DataField field = null;
        if(model != null){
        	DataField[] fields = model.fields;
        	if(fields != null && fields.length > 0){
        		// The loop never stops early, so with duplicate ids the last match wins. A field
        		// with a null id throws.
        		for (DataField dataField : fields) {
        			if(dataField.id.equals(id)){
        				field = dataField;
        			}
        		}
        	}
        }
        return field;
    }
    
    /**
     * Retrieve field label, or when not present field id 
     * @param model Data model
     * @param id Field id
     * @return String representation
     */
    public static String getFieldDisplayName(final DataModel model, final String id) {
        String displayName = null;
        DataField field = getField(model, id);               
        if(field != null){
        	// An empty or null label falls back to the field id.
        	if (field.label != null && field.label.length() > 0) {//use id if label is null or empty
        		displayName = field.label;
            } else {
            	displayName = field.id;
            }
        }
        return displayName;
    }

    /**
     * Retrieve the label for a specific field value or the value itself
     * @param model Data model
     * @param id Field id
     * @param value Field value id
     * @return String representation
     */
    public static String getFieldValueDisplayName(final DataModel model, final String id, final String value) {
        String displayName = null;
        DataField field = getField(model, id);
        if(field != null){
        	int i = 0;
        	boolean matched = false;
        	ValueLabels valueLabels = field.valueLabels;
    		if(valueLabels != null && valueLabels.values != null && valueLabels.labels != null){
    			// Labels are matched to values by index, so labels must be at least as long as
    			// values.
    			for (i = 0; i < valueLabels.values.length; i++) {
    				String keyValue = valueLabels.values[i];
                    if(keyValue.equals(value)){
                    	matched = true;
                    	break;
                    }
				}
    			// Without a match null is returned, letting callers fall back to the raw value.
    			if(matched){
    				String valueLabel = valueLabels.labels[i];
    				if (valueLabel != null && valueLabel.length() > 0) {//use value if label is null or empty
    		            displayName = valueLabel;
    		        }else{
    		        	displayName = value;	    		        	
    		        }
    			}
    		}
        }
        return displayName;
    }
    
    /**
     * Retrieve the label for a field or the field's id, based on whether label is preferred
     * @param model Data model
     * @param variable Variable text
     * @param showLabel Whether a label is preferred
     * @return String representation
     */
    public static String getFieldDisplayName(final DataModel model, final VariableText variable, final Boolean showLabel) {
        String displayName = null;
        if (variable != null) {
        	VariableTextContent text = variable.variableText;
            String id = text.variable;
            displayName = id;//use id when showLabels flag is false
            // showLabel is unboxed, so a null flag throws NullPointerException.
            if (showLabel) {                
                String fieldDisplayName = getFieldDisplayName(model, id);
                if(fieldDisplayName != null){
                	displayName = fieldDisplayName;
                }
            }
        }
        return displayName;
    }
    
    /**
     * Retrieve the label for a specific field value or the value itself
     * @param model Data model
     * @param strVariable String data text
     * @param showLabel Whether a label is preferred
     * @return String representation
     */
    public static String getFieldValueDisplayName(final DataModel model, final StringDataText strVariable, final Boolean showLabel) {
        String displayName = null;
        if (strVariable != null ) {
        	StringDataTextContent text = strVariable.stringDataText;
            String id = text.variable;
            String value = text.value;
            displayName = value;//use value when showLabels flag is false
            if (showLabel) {
                String fieldValueDisplayName = getFieldValueDisplayName(model, id, value);
                if(fieldValueDisplayName != null){
                    displayName = fieldValueDisplayName;
                }
            }
        }
        return displayName;
    }
    
    /**
     * Retrieve the label for a specific field value or the formatted value itself
     * @param model Data model
     * @param numVariable Numeric data text
     * @param showLabel Whether a label is preferred
     * @param formatLocale Locale used for formatting
     * @return String representation
     */
    public static String getFieldValueDisplayName(final DataModel model, final NumericDataText numVariable, final Boolean showLabel, final String formatLocale) {
        String displayName = null;
        if (numVariable != null ) {
            NumericDataTextContent text = numVariable.numericDataText;
            String id = text.variable;
            // The numeric value is turned into a string before lookup, so value labels must match
            // that text form.
            String value = String.valueOf(text.value);
            displayName = value;//use value when showLabels flag is false
            DataField field = getField(model, id);
            if(field != null){
	            if (showLabel) {
	                String fieldValueDisplayName = getFieldValueDisplayName(model, id, value);
	                if(fieldValueDisplayName != null){
	                    displayName = fieldValueDisplayName;
	                }else{
	                	// When no label matches, the value is formatted instead; an unknown field
	                	// leaves the raw string.
	                	displayName = formatNumericValue(model, formatLocale, displayName, id, value, field);
	                }
	            }else{
	            	displayName = formatNumericValue(model, formatLocale, displayName, id, value, field);
	            }
            }
        }
        return displayName;
    }

    /**
     * Format numeric field value based on field type and locale
     * @param model Data model
     * @param formatLocale
     * @param displayName
     * @param id
     * @param value
     * @param field
     * @return String display name
     */
	private static String formatNumericValue(final DataModel model,
			final String formatLocale, String displayName, final String id,
			final String value, final DataField field) {
		if(field.storage != null){
			// String and unknown storage keep the raw text; other types are converted and
			// formatted.
			if(!field.storage.equals("string") && !field.storage.equals("unknown")){
	        	DataFieldFormatter formatter = new DataFieldFormatter(model);
	        	FieldValueFormat fieldValueFormat = formatter.getFieldValueFormat(id);
	        	if(fieldValueFormat != null){
		    		// Date and time values are converted to milliseconds before formatting, as the
		    		// value formats expect.
		    		displayName = fieldValueFormat.formatValue(formatter.convertFieldValue(id, value), formatLocale);
	        	}
        	}
        }
		return displayName;
	}
    
    /**
	 * Get contents of string following order 0:key,1:value,2:helpId
	 * @param text String delegate
	 * @return String contents
	 */
	public static List<String> getStringTextContents(StringText text) {		
		// Returns null when there is no text; otherwise always three entries in order key, value,
		// helpId, any of which may be null.
		List<String> contents = null;
		if(text!=null && text.stringText != null){			
			StringTextContent content = text.stringText;
			contents = new ArrayList<String>();
			contents.add(content.key);
    		contents.add(content.value);
    		contents.add(content.helpId);
		}		
		return contents;
	}
	
	/**
	 * Get contents of numeric text; the value is added twice
	 * @param text Numeric delegate
	 * @return String contents
	 */
	public static List<String> getNumericTextContents(NumericText text) {
		List<String> contents = null;
        if(text!=null && text.numericText != null){         
     	   NumericTextContent content = text.numericText;
     	   contents = new ArrayList<String>();
  		   // The same value is added twice to fill two positions.
  		   contents.add(String.valueOf(content.value));
  		   contents.add(String.valueOf(content.value));
        }
        return contents;
	}

	/**
	 * Recursively filter out tooltip string from complex spec data model
	 * @param text Generated object to filter
	 * @return Object delegate filtered
	 */
	 public static Object filterTooltipTextContent(SimpleMappedJSONObject text) {
         Boolean isTooltipText = false;
 		 Object obj = null;
         if(text!=null){
        	 // Work is done on a copy, so filtering children never changes the caller's object.
        	 obj = text.copy();         	
             if(obj instanceof StringText){            	 
            	 isTooltipText = ((StringText)obj).isTooltip;
             }else if(obj instanceof NumericText){
            	 isTooltipText = ((NumericText)obj).isTooltip;
             }else if(obj instanceof VariableText){
            	 isTooltipText = ((VariableText)obj).isTooltip;
             }else if(obj instanceof NumericDataText){
            	 isTooltipText = ((NumericDataText)obj).isTooltip;
             }else if(obj instanceof StringDataText){
            	 isTooltipText = ((StringDataText)obj).isTooltip;
             }else if(obj instanceof CompositeText){
            	 CompositeText compText = (CompositeText)obj;
            	 isTooltipText = compText.isTooltip;
            	 // Only a composite that is not itself a tooltip is filtered; children whose
            	 // filtered result is null, meaning tooltips, are dropped.
            	 if ((isTooltipText == null || !isTooltipText) && compText.compositeText != null && compText.compositeText.children != null){
                     CompositeChildrenText[] children = compText.compositeText.children;
                     List<CompositeChildrenText> newChildren = new ArrayList<CompositeChildrenText>();
                     for (int i = 0; i < children.length; i++) {            		 
            		 	CompositeChildrenText childrenText = children[i];            		 	
                    	Object tooltipText = filterTooltipTextContent((SimpleMappedJSONObject)childrenText.text);
                    	if(tooltipText!=null){
                    		 // The filtered result replaces the child's text, so tooltips
                    		 // nested more deeply inside it are removed too.
                    		 childrenText.text = (SimpleMappedJSONObject)tooltipText;
                    		 newChildren.add(childrenText);
                    	}
	            	 }            
                     compText.compositeText.children = new CompositeChildrenText[newChildren.size()];
            	 	for (int i = 0; i < newChildren.size(); i++) {            		 
            		 	compText.compositeText.children[i] = newChildren.get(i);
            	 	}            	 
            	 }
             }
         }
         // A null flag counts as not a tooltip.
         if (isTooltipText != null && isTooltipText) {
        	 return null;
         }
         else return obj;
    }    

	/**
	 * Demonstrates the filter: of two children, the tooltip one is removed.
	 */
	public static void main(String[] arg) {		
		CompositeText compText = new CompositeText();
		compText.compositeText = new CompositeTextContent();		
		compText.compositeText.children = new CompositeChildrenText[2];
		StringText strText1 = new StringText();
		strText1.isTooltip = false;
		StringText strText2 = new StringText();
		strText2.isTooltip = true;
		CompositeChildrenText text1 = new CompositeChildrenText();
		CompositeChildrenText text2 = new CompositeChildrenText();
		text1.text = strText1;
		text2.text = strText2;		
		compText.compositeText.children[0] = text1;
		compText.compositeText.children[1] = text2;		
		System.out.println(filterTooltipTextContent(compText));
	}
}
