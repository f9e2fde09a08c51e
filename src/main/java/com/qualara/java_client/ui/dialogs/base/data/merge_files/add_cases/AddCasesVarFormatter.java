package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
* AddCasesVarFormatter
* This class is designed to return modified display text-values
* (names and labels) from the data model
* and to use them to populate the vector of variables used by the
* target and source variable lists in add cases dialog
 */
public class AddCasesVarFormatter extends SpssVarFormatter {
		
      /**
       * Linked map keeps variables in insertion order, so anything iterating over it sees that
       * order.
       */
      private HashMap<String, Object> mVarMap = new LinkedHashMap();
      private HashMap<String, String> mRenameMap = new HashMap();
      AddCasesDlg mDialog = null;
      
      /** 
      * Construct the variable source and target formatter.
      *
      * @param theList the target variable list.
      * @param dialog a ref to the owning spss AddCasesDlg
      */
      public AddCasesVarFormatter(TargetVariableList theList, BaseProcedureDialog dialog) {
           super(theList);
           mDialog = (AddCasesDlg) dialog;
      }

      /** 
      * Override SpssVarFormatter.getDisplayText(...) and change
      * the logic to return the display text as read from the map.       
      *
      * @param aVar a ref. to an SPSS variable
      * @return the text stored in the variable map for the variable
      */
      public String getDisplayText(ISpssVariable aVar)
      {
          // Keys join the name and the id with no separator, so setRenameMap must build keys the
          // same way or lookups miss.
          String sVar = aVar.getName() + aVar.getId();     // id appended so that the key is unique
          String sRenameValue = "";
          if (this.mRenameMap != null)
                  if (mRenameMap.containsKey(sVar))
                        sRenameValue = mRenameMap.get(sVar);
          // query for rename
          if (sRenameValue.equals("")) {
                    // Both branches read the display text from mVarMap, so an entry in the rename
                    // map does not change what is shown; a key missing from mVarMap throws
                    // NullPointerException.
                    sVar = getMap().get(sVar).toString();
          } else {
                    sVar = getMap().get(sVar).toString();
          }
          return sVar;
      }
            
      /** 
	  * Return a ref. to the hashamp as this class's instance var.
	  * @return mVarMap, the HashMap as defined here
	  */
      public HashMap<String, Object> getMap() {
          return mVarMap;
      }
      
      /** 
	  * Place the given variable and modified new 
	  * name into the renmae map. 
	  * @param aVar - the spss variable used as a key into the hashmap
      * @param sNewName - the new value for the variable name in this map
      * associated with aVar
	  */
      public void setRenameMap(ISpssVariable aVar, String sNewName)
      {
          // keyed by name + id
          String sVar = aVar.getName() + aVar.getId();
          // A later rename of the same variable replaces the earlier one.
          mRenameMap.put(sVar, sNewName);
      }

      /** 
	   * Clears the rename map.
     */
     public void clearMap() {
          // Clears only the rename entries; the display text in mVarMap stays.
          this.mRenameMap.clear();    
     }

 
} // end, AddCasesVarFormatter
