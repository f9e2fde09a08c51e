package com.qualara.java_client.ui.doc_types.workbook;

/**
 * Layout constants shared by the workbook text components.
 */
public interface IWorkbookTextCompConstants {
	
	static final int MIN_TEXT_LINE_NUM = 16;
  static final int FONT_SIZE=15;
  //Fixed preferred width for text areas.
  static final int FIXED_WIDTH=900; //Magic Number!
  /**
   * Clearance of two font sizes around the text area; with FONT_SIZE 15 this is 30 pixels.
   */
  static final int TEXT_REACT_MARGIN=FONT_SIZE*2;
  
  //Gap between rich text editor area and reacting button.
  static final int RICH_TEXT_EDITOR_GAP=6; //Magic Number!
  
  //Text comp min height.
  static final int MIN_TEXT_HEIGHT = FONT_SIZE * MIN_TEXT_LINE_NUM;
  
  //Text comp min width.
  static final int MIN_TEXT_COMP_WIDTH = 300; //Magic Number!
}
