/*
 * Turns output-spec text objects into display strings, looking up field names and values in a data
 * model built from JSON. Callers set the model, label flag and locale first.
 * getStringValueOfOutputText then branches on the text's type, recurses into composite children,
 * and passes most results through tooltip filtering and ellipsis truncation. isVariableRefText
 * reports whether a text, or any nested composite child, depends on model data.
 */
package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONObject;
import com.qualara.output.spec.OutputSpecHelper;
import com.qualara.output.spec.generated.CompositeChildrenText;
import com.qualara.output.spec.generated.CompositeText;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.NumericDataText;
import com.qualara.output.spec.generated.NumericText;
import com.qualara.output.spec.generated.StringDataText;
import com.qualara.output.spec.generated.StringText;
import com.qualara.output.spec.generated.StringTextContent;
import com.qualara.output.spec.generated.VariableText;
import com.qualara.output.spec.nativeImpl.SimpleSpecUtil;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.Locale;

@Copyright
public class ViewDataModelProvider {

	/**
	 * Stays null until setDataModel gets non-null JSON; the data-backed branches hand it to
	 * OutputSpecHelper as it is.
	 */
	private DataModel model;
	/**
	 * Instance-wide default that is ORed with the per-call flag, so once it is true every call
	 * shows labels.
	 */
	private Boolean showLabel = false;
	/**
	 * Used only when formatting NumericDataText values.
	 */
	private String formatLocale = Locale.getDefault().toString();
	/**
	 * Suffix added on truncation; its length also sets how far past maxLength a string may run
	 * before it is cut.
	 */
	static final String appendContent = "...";
	
	public void setDataModel(JSONObject dataModelJSON){
		if(dataModelJSON != null){
			// Null JSON leaves any earlier model in place.
			model = (DataModel)SimpleSpecUtil.createSpecObject(dataModelJSON, "DataModel");
		}
	}
	
	public void displayFieldAndValueLabel(Boolean showLabel){
		// Null is ignored, so the current setting is kept.
		if(showLabel != null){
			this.showLabel = showLabel;
		}
	}
	
	public void setFormatLocale(String locale){
		this.formatLocale = locale;
	}
	
	public String getFormatLocale(){
		return formatLocale;
	}
	
	public Boolean isVariableRefText(Object object){
		boolean flag = false;
		// These three types read from the model; a composite qualifies if any child does, searched
		// depth first and stopping at the first match.
		if(object instanceof VariableText || object instanceof NumericDataText || object instanceof StringDataText){
			flag = true;
		}
		else if(object instanceof CompositeText){
			CompositeText compText = (CompositeText)object;
			// A composite with no payload or no children counts as not variable.
			CompositeChildrenText[] children = (compText.compositeText != null && compText.compositeText.children != null) ? compText.compositeText.children : new CompositeChildrenText[0];
			for(CompositeChildrenText compositeChildrenText:children){
				if(isVariableRefText(compositeChildrenText.text)){
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	public String getStringValueOfOutputText(Object textObject, Boolean includeTooltipText){
		return getStringValueOfOutputText(textObject, includeTooltipText, false);
	}
	
	public String getStringValueOfOutputText(Object textObject, Boolean includeTooltipText, Boolean isShowLabel){
		String content = "";

		// The merged flag is passed down to composite children, so a label request reaches nested
		// texts too.
		isShowLabel = isShowLabel || showLabel;
		
		if(textObject instanceof StringText){
			StringText text = (StringText)textObject;
			StringTextContent textContent = text.stringText;
			String value = textContent.value;
			// Falls back to the key when the text has no literal value.
			if(value == null){
				value = textContent.key;
			}
			content = getEllipsisString(value, text.maxLength, text.isTooltip, includeTooltipText);
		}
		else if(textObject instanceof NumericText){
			NumericText text = (NumericText)textObject;
			// Numeric literals skip tooltip filtering and truncation.
			String value = String.valueOf(text.numericText.value);
			content = value;
		}
		else if(textObject instanceof VariableText){
			VariableText text = (VariableText)textObject;
			String value = OutputSpecHelper.getFieldDisplayName(model,text,isShowLabel);
			content = getEllipsisString(value, text.maxLength, text.isTooltip, includeTooltipText);
		}
		else if(textObject instanceof StringDataText){
			StringDataText	text = (StringDataText)textObject;
			String value = OutputSpecHelper.getFieldValueDisplayName(model,text,isShowLabel);
			content = getEllipsisString(value, text.maxLength, text.isTooltip, includeTooltipText);
		}
		else if(textObject instanceof NumericDataText){
			NumericDataText	text = (NumericDataText)textObject;
			String value = OutputSpecHelper.getFieldValueDisplayName(model,text,isShowLabel,formatLocale);
			content = getEllipsisString(value, text.maxLength, text.isTooltip, includeTooltipText);
		}
		else if(textObject instanceof CompositeText){
			CompositeText text = (CompositeText)textObject;

			StringBuilder sb = new StringBuilder("");
			if(text!=null && text.compositeText!=null){
				if(text.compositeText.children != null){
					CompositeChildrenText[] childTexts = text.compositeText.children;
					for(CompositeChildrenText child: childTexts){
						Object childText = child.text;
						// Each child is filtered and truncated on its own, then the joined string
						// is truncated again as a whole.
						sb.append(getStringValueOfOutputText(childText, includeTooltipText, isShowLabel));
					}
				}
			}
			content = getEllipsisString(sb.toString(), text.maxLength, text.isTooltip, includeTooltipText);
		}
		// Any other type, including null, yields an empty string.
		return content;
	}
	
	/**
	 * includeTooltipText is unboxed, so it must be non-null. It wins first and returns the full
	 * value; otherwise tooltip-only text is blanked, and everything else is truncated.
	 */
	private String getEllipsisString(String value, Number maxLength, Boolean isTooltipInJson, Boolean includeTooltipText){
		if(includeTooltipText){
			return value; 
		}
		else if(isTooltipInJson != null && isTooltipInJson){
			return "";
		}
		else{
			return getEllipsisString(value, maxLength);
		}
	}
	
	private String getEllipsisString(String str, Number maxLength){
		String newStr = str;
		// With maxLength 10, a 13-character string is kept whole, while a 14-character one becomes
		// its first 10 characters plus "...". A result therefore never exceeds maxLength plus
		// three characters.
		if(null != maxLength && null != str && str.length() > maxLength.intValue() + appendContent.length()){
			newStr = newStr.substring(0, maxLength.intValue())+appendContent;
		}
		return newStr;
	}
}
