package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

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

/**
 * The text field's document limits typing to the format passed in at construction; the cell shows
 * the key that matches the label held in the cell.
 */
public class DefineTableCellEditorForValues extends AbstractCellEditor implements TableCellEditor, IRetrieveFormatCallBack{
    //Cell editor for value columns of the define table.
    //The JTextField follows the format of the associated variable
	private SPSS_Format mType;
	
	JTextField jft;
	private Object mValue;
	private WizardModel mWmodel ;
	private JTable mDefineTable;
	private int mValueColumn;
	
	public DefineTableCellEditorForValues(JTable dt, WizardModel wmodel,SPSS_Format sType){
		mDefineTable = dt;
		mWmodel = wmodel;
		mType = sType;
		 
		jft = new ContextEnabledTextField();
		jft.setDocument(new VarFormatDocument(this));
	}
	
	public SPSS_Format getCurrentVarFormat(){
   		return this.mType;
	}
	
	/**
	 * 
	 * @param JTable table The define table
	 * @param Object value The value of the cell being edited.
	 * @param boolean isSelected True if the cell is to be rendered with highlighting otherwise false.
	 * @param int row The row of the cell to render.
	 * @param int column The column of the cell to render.
	 * @return Component (the field that is editing a cell)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		mDefineTable.setColumnSelectionAllowed(false);
		mValueColumn = column;
		 mValue = value;
		 // The label shown in the cell is turned back into its key before editing, so the user
		 // edits the key and not the label text.
		 jft.setText(getKey(value, column).toString());
		
		 return jft;
	}

	/**
	 * Returns the edited text; for type 0 variables a text not starting with a digit
	 * is rejected and the original value is returned instead
	 */
	public Object getCellEditorValue(){
		PFAStage1DesignPage page = (PFAStage1DesignPage)mWmodel.getPage("STAGE1_DESIGN_PAGE_ID");   //data model page
		String colName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(mValueColumn);
		// The variable is looked up by column title; if the title is not in the value image map,
		// svar is null and the following line throws.
		SpssVariable svar = (SpssVariable) page.getValueImageMap().get(colName);
		FormatType modelFormatType = svar.getFormat().getFormatType();
		String text = jft.getText();
		
		// For type 0 variables the text is accepted when it begins with a digit, or when it is two
		// characters long with a point followed by a digit, such as ".5"; any other non-blank text
		// gives back the original cell value.
		if(svar.getType() == 0 && text.trim().length() > 0){
			if((text.trim().length() > 0) && (Character.isDigit(text.charAt(0)))){
				return jft.getText();
			} else if((text.trim().length() == 2) && (Character.isDigit(text.charAt(1))) && ((Character.valueOf(text.charAt(0))).equals('.'))){
				return jft.getText();
			} else {
				return mValue.toString();
			}
		} else if(svar.getType() > 0){
			return jft.getText();
		} else if(svar.getType() > 0 && modelFormatType.isDateOrTimeFormat()){
   	     	return jft.getText();
		}	

	   	return jft.getText();
	}
	
	
	/**
	 * Find the key whose label matches the given value in the
	 * value-label map of the column
	 * @param value
	 * @param col
	 */
	private Object getKey(Object value, int col) {
		PFAStage1DesignPage designPage = (PFAStage1DesignPage)mWmodel.getPage("STAGE1_DESIGN_PAGE_ID");
    	Map vimap = designPage.getValueLabelMap();	//value-label map 	
    	if (col != -1)
    	{
	    	String colName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(col);
	    	if (vimap.containsKey(colName))
	    	{
	    		Map<?,?> valuesMap = (Map) vimap.get(colName);
	    		int size = valuesMap.size();
	    		Iterator<?> iter = valuesMap.entrySet().iterator();
	    		// Returns the first entry whose label equals the value; if several keys have the
	    		// same label, which one is returned depends on the map's iteration order.
	    		for (int i=0; i<size; i++) 
	    		{
	    			Map.Entry entry = (Map.Entry) iter.next();
	    			Object key = entry.getKey();
	    			Object val = entry.getValue();
	    			if (val.equals(value))
	    			{
	    				return key;
	    			}
	    		}
	    	}
    	}
		// With no editing column, no map for the column, or no matching label, the value is
		// returned as it is; a null value would throw on toString in the caller.
		return value;
	}

	

}
