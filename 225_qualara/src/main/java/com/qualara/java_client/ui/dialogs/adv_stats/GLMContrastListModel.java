/*
 * Keeps, for each variable in a contrast list, a contrast-type string in the map it shares with
 * the formatter, keyed by the variable's integer id, while the parent list model holds and shows
 * the variables. Each writer stores the string first and then calls fireContentsChanged for that
 * one row, so the list redraws it with the new text. getIsFirst reads the stored string back so
 * updateContrastType can choose between the two reference types it is given.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

import java.util.HashMap;

/**
     *    A holder of contrast type for the contrast dynamic list.
     */
public class GLMContrastListModel extends CustomVarListModel {

        public GLMContrastListModel(SpssVarFormatter varFormatter)
        {
            super(varFormatter);
     }

        /**
         * The type is stored as given, without parentheses, before the variable joins the list, so
         * the formatter can find it when the row is first drawn; returns the parent's result.
         */
        public boolean addElement(ISpssVariable var, String contrastType)
        {
            this.getVarMap().put(var.getId().asInt(), contrastType);
            return super.addElement(var);
      }

        public void setElementPropertyAt(ISpssVariable var, String newType)
        {
            // Wrapped in parentheses, unlike addElement; for example newType "Simple" is stored as
            // "(Simple)".
            this.getVarMap().put(var.getId().asInt(), "(" + newType + ")");
            int idx = this.findElementIndex(var);
            fireContentsChanged(var, idx, idx);
      }

        private HashMap<Integer, Object> getVarMap()
        {
            return this.mVarFormatter.getVarMap();
        }

        private String getContrastTypeForVar(ISpssVariable var)
        {
            return (String)this.getVarMap().get(var.getId().asInt());
         }
   
        public void updateContrastType(ISpssVariable var, String contrastName, String firstType, String secondType)
        {
            String newContrast = contrastName;
            // Example: stored "(Simple(first))", contrastName "Simple", firstType "Last" gives
            // "Simple(last)", which is then stored as "(Simple(last))".
            if (this.getIsFirst(var))
                newContrast = newContrast + "(" + firstType.toLowerCase() + ")"; 
            else
                newContrast = newContrast + "(" + secondType.toLowerCase() + ")";
         
            this.getVarMap().put(var.getId().asInt(), "(" + newContrast + ")");
            int idx = this.findElementIndex(var);
            this.fireContentsChanged(var, idx, idx);
        }
        
        public Boolean getIsFirst(ISpssVariable var)
        {
              String currContrast = this.getContrastTypeForVar(var);
              // Values written by the two setters above start with "(", so a "first" inside them
              // is found at an index above zero.
              return (currContrast.indexOf("first") > 0);   
        }
   
        /**
         * AbstractListModel declares this method protected; overriding it as public lets code
         * outside the class ask the list to redraw a range.
         */
        public void fireContentsChanged(Object value, int start, int end)
        {
           super.fireContentsChanged(value, start, end);
      }

}
