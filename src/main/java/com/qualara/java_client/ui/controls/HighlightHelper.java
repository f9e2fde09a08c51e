package com.qualara.java_client.ui.controls;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * 
 * HighlightHelper High Lighter Helper class which implements a quick
 *                 solution to "Highlight" selectable regions within
 *                 a given text component.
 *                 
 *                 This particular class highlights the selected index
 *                 of a right arrow button press.
 *                 
 */
public class HighlightHelper
{
  private static final Color HIGHLIGHT_COLOR = new Color(155, 199, 236);
  
  /**
   * Holds the one highlight this helper manages; null means none is currently shown.
   */
  private Object highlightTag = null;

  public void highlight( JTextComponent text, int selStart, int selEnd)
  					throws BadLocationException
  {
	  
    DefaultHighlighter.DefaultHighlightPainter painter
                  = new DefaultHighlighter.DefaultHighlightPainter(HIGHLIGHT_COLOR);
    
    // If the start and end values indicate the selected range
    // Is 0 then remove the highlighter if one currently exists.
    if ((selEnd - selStart) == 0 && (highlightTag != null))
    {
      text.getHighlighter().removeHighlight(highlightTag);
      this.highlightTag = null;
    }
    else if ((selEnd - selStart) != 0)
    {
      // A single tag is reused so that repeated selections move one highlight rather than stacking
      // new ones.
      if (this.highlightTag == null)
      {
        // 1. No highlight currently exists but the selection being made has text
        this.highlightTag = text.getHighlighter().addHighlight(selStart, selEnd,
                                                                            painter);
      }
      else
      {
        // 2. highlight currently existed and the new selection being made has text
        text.getHighlighter().changeHighlight(this.highlightTag,
                                                         selStart, selEnd);
      }
    }
  }

  /**
   * Remove any highlighting done by the Highlight Helper class.
   * Use-case scenario:  Remove the highlighting on the right arrow
   *                     button is pressed.
   * @param text
   */
  public void resetHighlighting(JTextComponent text)
  {
    // This removes every highlight on the component, including ones that this helper did not add.
    text.getHighlighter().removeAllHighlights();
    highlightTag = null;
  }
}
