/*
 * Keeps a text component's selection visible after focus leaves by painting the selected range in
 * a chosen highlight color. Each constructor registers the object as the component's focus and
 * mouse listener. On focus loss the highlight is redrawn over the current selection; on focus gain
 * it is removed and the selection re-applied.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

public class TextHighlighter extends MouseAdapter implements FocusListener {

   private JTextComponent mTextComponent;
   private Color HIGHLIGHT_COLOR;
   /**
    * Null whenever no highlight is shown; highlight and resetHighlighting keep it in step with the
    * component.
    */
   private Object highlightTag;


   public TextHighlighter(JTextComponent  aTextComponent) {
      mTextComponent = aTextComponent;
      mTextComponent.addFocusListener(this);
      mTextComponent.addMouseListener(this); 
      HIGHLIGHT_COLOR = Color.lightGray;
      highlightTag = null;
   }

   public TextHighlighter(JTextComponent  aTextComponent, Color aColor) {
      mTextComponent = aTextComponent;
      mTextComponent.addFocusListener(this);
      mTextComponent.addMouseListener(this); 
      HIGHLIGHT_COLOR = aColor;
      highlightTag = null;
   }

   /**
    * An empty range, such as 5 to 5, removes the existing highlight; a non-empty range moves that
    * highlight or creates it.
    */
   private void highlight( int aStart, int aEnd ) throws BadLocationException {
      DefaultHighlighter.DefaultHighlightPainter highlightPainter = new DefaultHighlighter.DefaultHighlightPainter( HIGHLIGHT_COLOR );
      if (((aEnd - aStart) == 0) && (highlightTag != null)) {
         mTextComponent.getHighlighter().removeHighlight(highlightTag);
         highlightTag = null;
      }
      else if ((aEnd - aStart) != 0) {
          if (highlightTag == null)
             highlightTag =  mTextComponent.getHighlighter().addHighlight( aStart, aEnd, highlightPainter );
          else 
             mTextComponent.getHighlighter().changeHighlight(highlightTag, aStart, aEnd);
      }
   }

   public void focusLost(FocusEvent aFocusEvent) {
	   // Clearing first leaves highlightTag null, so the highlight call below adds a fresh
	   // highlight whenever the selection is non-empty.
	   resetHighlighting();
	   int selectionStart = mTextComponent.getSelectionStart();
	   int selectionEnd = mTextComponent.getSelectionEnd();
	   try {
		  highlight( selectionStart, selectionEnd  );
	   } catch (BadLocationException e) {
	          e.printStackTrace();
	   }
   }
   
   public void focusGained(FocusEvent aFocusEvent) {
	   if (highlightTag != null) {
		   resetHighlighting();
		   mTextComponent.setSelectionStart(mTextComponent.getSelectionStart()); 
		   mTextComponent.setSelectionEnd(mTextComponent.getSelectionEnd());
	   }
   }

   public void resetHighlighting() {
      // Removes every highlight on the component, not only the one this object added.
      mTextComponent.getHighlighter().removeAllHighlights();
      highlightTag = null;
   }
}
