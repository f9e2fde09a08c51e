/*
 * Edits value cells in a define table whose column names are stage-1 design variables. When
 * editing starts, getKey turns the shown label back into its value through the stage-1
 * design-variable page's value-label map, so the user edits the value, not the label. The text
 * field's document asks this editor for the format given at construction. When editing stops,
 * getCellEditorValue finds the column's variable. For type 0 it keeps the typed text only if it
 * looks like the start of a number, and otherwise returns the cell's starting value.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class DefineTableCellEditorForValues extends AbstractCellEditor implements TableCellEditor,IRetrieveFormatCallBack{

	JTextField jft;

	/**
	 * The cell value as shown when editing began, before any label lookup; it is returned when
	 * type-0 text is rejected.
	 */
	private Object mValue;

	private WizardModel mWmodel;

	private JTable mDefineTable;

	/**
	 * Set when editing starts and used in getCellEditorValue to find the variable named by the
	 * column header.
	 */
	private int mValueColumn;

	private SPSS_Format mType;

	@Override
	public SPSS_Format getCurrentVarFormat() {
		return mType;
	}

	public DefineTableCellEditorForValues(JTable iDefineTable,WizardModel model,SPSS_Format iType) {
		mDefineTable = iDefineTable;
		mWmodel = model;
		mType = iType;
		jft = new ContextEnabledTextField();
        jft.setDocument(new VarFormatDocument(this));
	}

	@Override
	public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int iRow,int iColumn) {
		mValueColumn=iColumn;
		mValue=value;
		// For example, if the column's label map holds "1" mapped to "Male" and the cell shows
		// "Male", the field opens with "1".
		jft.setText(getKey(value, iColumn).toString());
		return jft;
	}

	@Override
	public Object getCellEditorValue() {
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage)mWmodel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		String selectedTbleCol = ((DefineTableModel)mDefineTable.getModel()).getColumnName(mValueColumn);
		// The column header is used as the key into the design-variable page's value-image map.
		SpssVariable selectedVar = (SpssVariable)stage1DesignVarPage.getValueImageMap().get(selectedTbleCol);

		FormatType  fType = selectedVar.getFormat().getFormatType();
		String jftText = jft.getText();

		// For a variable of type 0 with non-blank text, the typed text is kept only when it starts
		// with a digit, or is a point followed by a digit. Otherwise the value from the start of the
		// edit is returned.
		if(selectedVar.getType()==0 && jftText.trim().length()>0){
			if(Character.isDigit(jftText.charAt(0))){
				return jft.getText();
			}
			else if(jftText.trim().length()==2){
				if(Character.isDigit(jftText.charAt(1))){                       
					if(jftText.charAt(0)=='.'){
						return jft.getText();}
				}
			}
			return mValue.toString();	  
		}
		else if(selectedVar.getType()>0){  
			return jft.getText();
		}
		else if(selectedVar.getType()>0 && fType.isDateOrTimeFormat()){
			return jft.getText();
		}
		else
			return jft.getText();
	}

	// Looks up the value whose label matches the displayed cell value; falls back to the value itself.
	private Object getKey(Object value,int iColumn) {
		Object key = null;
		Map<String, Map<String, String>> valueLabelMap = ((SWStage1DesignVarPage)mWmodel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueLabelMap();
		// For a column of -1, no lookup is made and the value is returned as it is.
		if(iColumn!=-1)
		{
			String colName = ((DefineTableModel)mDefineTable.getModel()).getColumnName(iColumn);
			if(valueLabelMap.containsKey(colName))
			{
				Map<String,String> valueLabelMapValue = valueLabelMap.get(colName);
				int mapSize = valueLabelMapValue.size();
				Iterator<Map.Entry<String, String>> entries = valueLabelMapValue.entrySet().iterator();
				// Returns the first key, in map iteration order, whose label equals the value; if
				// no label matches, the value itself is returned.
				for(int count=0;count<mapSize;count++)
				{
					Map.Entry<String, String> entry = entries.next();
					key = entry.getKey();
					if(entry.getValue().equals(value))
					{
						return key;						
					}
				}
			}
		}
		key = value;
		return key;
	}	

}
