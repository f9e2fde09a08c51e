/*
 * Keeps a variable list model in step with a formatter's map of variable ids, and can rebuild the
 * list from that map. Removals drop an id from the map before the element leaves the list.
 * updateModel adds a clone of each mapped variable that the active dataset still holds.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import java.util.Iterator;

public class CustomVarListModel extends VarListModel {
   protected SpssVarFormatter mVarFormatter;
   
   public CustomVarListModel(SpssVarFormatter formatter) {
      super(formatter.getVarList());
      mVarFormatter = formatter;
   }

   public ISpssVariable removeElementAt(int index)
   {
      if (index < 0 || index >= mVariables.size()){
         throw new ArrayIndexOutOfBoundsException(index);
      }
      ISpssVariable variable = mVariables.get(index);
      // The id leaves the map only when this is the variable's sole occurrence: for [A, B, A],
      // removing index 0 finds A again at 2, so A's id stays mapped.
      if(mVariables.indexOf(variable) == index &&
            mVariables.indexOf(variable, index + 1) == -1) {
         mVarFormatter.getVarMap().remove(variable.getId().asInt());
      }
      return super.removeElementAt(index);        // Remove from the model
   }

   public boolean removeElement(ISpssVariable variable) {
      if (mVariables.indexOf(variable) !=-1) {
         int key = variable.getId().asInt();
         mVarFormatter.getVarMap().remove(key);
      }
      return super.removeElement(variable);
   }

   public void updateModel(){
      LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
      ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
      // Without a data source for the active dataset, the model is left unchanged.
      if (dataSrc == null) {
         return;
      }

      Iterator iter = mVarFormatter.getVarMap().keySet().iterator();
      int index = -1;
      while (iter.hasNext()){
         Object o = iter.next();
         int key = ((Integer)o).intValue();
         LocallyUniqueId id = new LocallyUniqueId(key);
         // Ids the active dataset no longer holds are skipped but stay in the map.
         index = dataSrc.findVarIndex(id);
         if(index <= -1)
            continue;
         ISpssVariable variable = dataSrc.getVariable(index);
         try{
            // If cloning fails, the dataset's own variable object is added instead.
            variable = variable.clone();
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
         }
         super.addElement(variable, false);                   // Add the variable to the model, but don't notify (and sort)
      }
   }
}
