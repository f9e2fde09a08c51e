/*
 * Arrow button for report expression areas that inserts only variables: for an ISpssVariable it
 * clears all highlights, replaces the current selection with " )", the name and a space, and then
 * refocuses the text later; it ignores other objects. It enables whenever the holder is non-null,
 * and it does nothing on focus gain.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;

import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class ReportsArrrowButton extends ExpressionAreaArrowButton
{
   @Override
   public void insertTextIntoTargetArea(final JTextComponent textComponent, final Object selectedObj)
   {
      if(selectedObj instanceof ISpssVariable)
      {
         final ISpssVariable spssVar = (ISpssVariable)selectedObj;

         textComponent.getHighlighter().removeAllHighlights();
         textComponent.replaceSelection(" )" + spssVar.getName() + " ");  //$NON-NLS-1$//$NON-NLS-2$
         // invokeLater requests focus after the current event has finished, so the button's own
         // click handling cannot take focus back.
         SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
               textComponent.requestFocus();
            }});
      }
   }

   /**
    * update enabled state of the button
    * @param selHolder holder with selected srcObjects, destObject and index info
    */
   @Override
   protected void updateEnable(final SpssArrowButton.SrcDestHolder selHolder)
   {
      if(selHolder == null)
      {
         return;
      }

      setEnabled(true);
   }

@Override
public void focusGained(FocusEvent arg0) {
}
}
