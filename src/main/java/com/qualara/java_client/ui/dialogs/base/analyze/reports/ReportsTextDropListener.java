/*
 * Drop handler for report text areas: a drop of exactly one variable from a VariableList inserts "
 * )", the name and a space at the drop offset and then refocuses the area later. Any other drop,
 * such as several variables or another source, goes to the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ExpressionTextAreaDropListener;
import com.qualara.uitools.controls.ContextEnabledTextArea;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class ReportsTextDropListener extends ExpressionTextAreaDropListener
{

   public ReportsTextDropListener(ExpressionBuilderTextArea originalTxtControl)
   {
	    super(originalTxtControl);
   }

   @Override
   protected void importData(Object t, JComponent sourceHolder, int srcOffset)
   {
      // The cast requires the drop target to be a ContextEnabledTextArea, and any other target
      // throws ClassCastException.
      final ContextEnabledTextArea targetTxtControl = (ContextEnabledTextArea)mDropTarget;

      if(((t instanceof ISpssVariable[]) && (((ISpssVariable[]) t).length == 1) && (sourceHolder instanceof VariableList)))
      {
         final ISpssVariable spssVar = ((ISpssVariable[]) t)[0];

         targetTxtControl.insert(" )" + spssVar.getName() + " ", srcOffset); //$NON-NLS-1$ //$NON-NLS-2$

         SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
               targetTxtControl.requestFocus();
            }});
      }
      else
      {
         super.importData(t,sourceHolder,  srcOffset);
      }
   }
}
