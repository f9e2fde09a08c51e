package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.java_client.core.documents.HierarchyDocumentManager;

import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * A generic utility class consolidating independent workbook routines.
 */
public class WorkbookFrameUtils {
	
	public static String getOutlineFontPrefPath() {
		StringBuilder prefPath = new StringBuilder();
		prefPath.append(HierarchyDocumentManager.getBaseDocPrefsRootPath());
		prefPath.append("/");
		prefPath.append("workbook_outline_font_family");
		
		return prefPath.toString();
	}
	
	public static String getSyntaxFontPrefPath() {
		StringBuilder prefPath = new StringBuilder();
		prefPath.append(HierarchyDocumentManager.getBaseDocPrefsRootPath());
		prefPath.append("/");
		prefPath.append("workbook_syntax_font_family");
		
		return prefPath.toString();
	}

	/**
	 * Get the estimated height of this text component including wrapped lines, plus one line height.
	 */
	public static int getTextWrappedHeight(JTextComponent textComp) {
		// Adds one extra line height to the wrapped preferred span, e.g. a 120 pixel span with 16
		// pixel lines gives 136.
		return (int)textComp.getUI().getRootView(textComp).getView(0).getPreferredSpan(View.Y_AXIS) +  
				textComp.getFontMetrics(textComp.getFont()).getHeight();
  }
	
	/**
	 * Get the actual line height of this component.
	 */
	public static int getTextCompLineHeight(JTextComponent textComp) {
		// Without a component, the nominal font size stands in for the line height.
		if (textComp == null)
			return IWorkbookTextCompConstants.FONT_SIZE;
		return textComp.getFontMetrics(textComp.getFont()).getHeight();
	}
	
	/**
	 * Get the wrapped lines counted by any textComp.
	 */
	public static int getWrappedLines(JTextComponent textComp) {
		// Integer division rounds down, so a span of 50 with 16 pixel lines counts as 3 lines; a
		// zero font height would throw.
		int prefHeight = (int)textComp.getUI().getRootView(textComp).getView(0).getPreferredSpan(View.Y_AXIS);
		int height = textComp.getFontMetrics(textComp.getFont()).getHeight();
		return prefHeight/height;
	}

}
