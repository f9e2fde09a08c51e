/*
 * Adapts a DialogDataModel to the DialogData interface. Each getter takes a control definition,
 * reads the stored value under that control's id, and turns it into what the definition calls for.
 * Booleans fall back to the definition's default when nothing is stored. List selections become
 * syntax text: getSyntaxListItem maps value labels to their values, and smartQuoteAsNeeded decides
 * whether the result is quoted.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.ui_builder.DialogData;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.ObjectDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.util.CharacterUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class CDDialogData implements DialogData {
	
	private DialogDataModel mDialogData;

	public CDDialogData(DialogDataModel dataModel) {
		mDialogData = dataModel;
	}

	@Override
	public Boolean getBoolean(ObjectDefinition objDef) {
		Boolean retVal = null;
		if (objDef instanceof CheckBoxGroupDefinition) {
			CheckBoxGroupDefinition groupDef = (CheckBoxGroupDefinition) objDef;
			String name = groupDef.getControllerCheckBox().getControlId();
			Boolean tempVal = mDialogData.getBoolean(name);
			// A check box group keeps its state under its controller check box's id. A null from
			// the model means nothing is stored, so the controller's default state is used.
			retVal = (tempVal != null) ? tempVal :
						groupDef.getControllerCheckBox().getDefaultState();
		} else if (objDef instanceof RadioItemDefinition) {
			RadioItemDefinition radioDef = (RadioItemDefinition) objDef;
			Boolean tempVal = mDialogData.getBoolean(radioDef.getControlId());
			retVal = (tempVal != null) ? tempVal : radioDef.getIsDefault();
		} else if (objDef instanceof CheckBoxDefinition) {
			CheckBoxDefinition chkDef = (CheckBoxDefinition)objDef;
			Boolean tempVal = mDialogData.getBoolean(chkDef.getControlId());
			retVal = (tempVal != null) ? tempVal : chkDef.getDefaultState();
		} 
		// Stays null for any definition that is not a group, radio item or check box.
		return retVal;
	}

	@Override
	public String getString(ObjectDefinition objDef) {
		// Stays empty for definitions that are not ControlDefinitions.
		String varName = "";
		if (objDef instanceof ComboBoxDefinition) {
			ComboBoxDefinition comboDef = (ComboBoxDefinition)objDef;
			if (comboDef.isDynamicSourceType()) {
				/* If the ComboBox is being filled in dynamically and it has a
				 * current value selected, return its syntax form, quoted as
				 * needed.
				 */
				String value = mDialogData.getString(comboDef.getControlId());
				String syntaxStr = getSyntaxListItem(comboDef, value);
				// With no stored value the result is empty, not a quoted empty string.
				varName = (value != null) ? smartQuoteAsNeeded(comboDef, syntaxStr, value) : "";
			} else {
				/* Value selected from ComboBox of fixed values.  The value will 
				 * be an Integer, the index in the list.  Return the value at that 
				 * index in the original list of items.
				 */
				Integer itemIndex = mDialogData.getInteger(comboDef.getControlId());
				// A null index means no selection is stored, so the definition's default index
				// picks the item.
				if (itemIndex == null) {
					itemIndex = comboDef.getDefaultSelectionIndex();
				}
				ListDefinition.ListItem item =
							comboDef.getListItems().get(itemIndex);
				varName = item.getSyntax();
			}
		} else if (objDef instanceof ControlDefinition) {
			ControlDefinition ctlDef = (ControlDefinition) objDef;
			// Passes on whatever the model holds for this id, which may be null.
			varName = mDialogData.getString(ctlDef.getControlId());
		}
		return (varName);
	}

	@Override
	public String[] getStringArray(ObjectDefinition objDef) {
		ArrayList<String> varNames = new ArrayList();
		if (objDef instanceof ListBoxDefinition) {
			ListBoxDefinition listDef = (ListBoxDefinition)objDef;
			// The array holds list items with their selection flags, and only the selected ones
			// are kept below.
			SerializableObject[] selected = mDialogData.getSerializableArray(listDef.getControlId());
			for (SerializableObject tempItem : selected) {
				ListBoxItem item = (ListBoxItem)tempItem;
				if (item.isSelected()) {
					if (listDef.isDynamicSourceType()) {
						String syntaxStr = getSyntaxListItem(listDef, item);
						// The item's label, not the mapped syntax, is passed as the original
						// value, because the value-label lookup in smartQuoteAsNeeded is keyed by
						// the label.
						String add = smartQuoteAsNeeded(listDef, syntaxStr, item.toString());
						varNames.add(add);
					} else {
						varNames.add(item.getSyntax());
					}
				}
			}
		} else if (objDef instanceof TargetListDefinition) {
			TargetListDefinition targetList = (TargetListDefinition)objDef;
			String[] tempVarNames = mDialogData.getVarNameArray(targetList.getControlId());
			if (tempVarNames != null) {
				varNames.addAll(Arrays.asList(tempVarNames));
			}
		}
		String[] retItems = varNames.toArray(new String[varNames.size()]);
		return (retItems);
	}

	private String smartQuoteAsNeeded(ListDefinition listDef, 
			String syntaxStr, String origVal) {
		String retVal = syntaxStr;
		if (listDef.isDynamicSourceType()) {
			// Variable names are never quoted; only other dynamic sources go through the quoting
			// step.
			if (listDef.getSourceType() != ListDefinition.ValueSourceType.variable_names) {
				/* Handle string values here that need quoting (may have
				 * spaces or parentheses, etc).  Numeric values of value
				 * labels are left unquoted.
				 */
				boolean addQuotes = true;
				if (listDef.getSourceType() == ListDefinition.ValueSourceType.value_labels && 
						listDef.getUseValues()) {
					Object val = mDialogData.getValueForValueLabel(origVal, listDef.getTargetListId());
					// When the label maps to a Double, for example 1.0, the number is left bare;
					// any other mapped value, or none, gets quoted.
					if (val instanceof Double ) {
						addQuotes = false;
					}
				}
				if (addQuotes) {
					retVal = CharacterUtil.smartQuote(syntaxStr);
				} 
			}
		}
		
		return retVal;
		
	}
	private String getSyntaxListItem(ListDefinition listDef, Object reqdItem) {
		String retVal = "";
		if (reqdItem != null) {
			retVal = reqdItem.toString();
			if (listDef.getSourceType() == ListDefinition.ValueSourceType.value_labels && 
					listDef.getUseValues()) {
				Object val = mDialogData.getValueForValueLabel(retVal, listDef.getTargetListId());
				// If the label has no mapped value, the label text itself stays as the result.
				if (val != null) {
					// Put '.' as decimal separator, not java default locale
					if (val instanceof Double ) {
						// The number is formatted in the default locale. Grouping is off, so
						// 1234.5 gives no separator. There is no fraction cap, so 0.12345 is not
						// cut to three digits. A comma decimal such as "2,5" is then turned into
						// "2.5", and 3.0 prints as "3".
						NumberFormat format = NumberFormat.getInstance();
						format.setGroupingUsed(false);
						format.setMaximumFractionDigits(Integer.MAX_VALUE);
						retVal = format.format(val).replace(',', '.');
					} else {
						// Mapped values that are not Doubles, such as strings, use their toString
						// form.
						retVal = val.toString();
					}
				}
			}
		}
		return retVal;
	}

	private String trimZeros(String num) {
		int last = num.length();
		while (last > 0 && num.charAt(last - 1) == '0') {
			last--;
		}
		if (last > 0 && num.charAt(last - 1) == '.') {
			last--;
		}
		return num.substring(0, last);
	}

}
