/*
 * Shows an AI insight output item as a text viewer item, taking its alignment and visibility from
 * the output item and turning alignment editing on. Under a dark look and feel the text area gets
 * a grey background. Whenever the UI is refreshed, white and black font colours written in the
 * text markup are swapped to match the current theme, so the text stays legible after a theme
 * change.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.laf.LookAndFeelManager;

import java.awt.Color;

public class AIInsightViewerItem extends TextViewerItem
{
    public AIInsightViewerItem(IOutputItem item, String fontName, String fontSize)
    {
        super(item, fontName, fontSize);

        setAlignment(item.getAlignment());

        // Move the caret back to the first character
        mTextCtrl.setSelectionStart(1);
        mTextCtrl.setSelectionEnd(1);
        
        mTextCtrl.setAlignmentEnabled(true);
        
        // Set background color for editpanel to #777 for dark theme
        if (LookAndFeelManager.isDarkMode()) {
        		// The grey background is set only at construction time; updateUI swaps text
        		// colours but does not change the background.
        		mTextCtrl.setBackground(new Color(0x77, 0x77, 0x77));
        }
        setVisible(item.getVisible());
    }
    
    @Override
    public void updateUI() {
    		super.updateUI();
    	
    		String text = mTextCtrl.getText();
    		boolean isDarkMode = LookAndFeelManager.isDarkMode();
    		// Only the exact attribute text color="#FFFFFF" or color="#000000" is rewritten; in
    		// light mode a white font becomes black, in dark mode black becomes white, and other
    		// colour spellings stay as they are.
    		if (!isDarkMode && text.contains("color=\"#FFFFFF\"")) {
                
    			final String newText = text.replace("color=\"#FFFFFF\"", "color=\"#000000\"");
    			mTextCtrl.setText(newText);
    		}else if (isDarkMode && text.contains("color=\"#000000\"")) {
    			final String newText = text.replace("color=\"#000000\"", "color=\"#FFFFFF\"");
    			mTextCtrl.setText(newText);
    		}
    }

    /**
     * Get component type.
     */
    @Override
    public IHierarchyViewerDocument.ComponentType getComponentType()
    {
        return IHierarchyViewerDocument.ComponentType.aiInsight;
    }

    @Override
    protected DefaultTextFontInfo getOptionViewerFont()
    {
        DefaultTextFontInfo dfi = new DefaultTextFontInfo(DefaultTextFontInfo.TextType.TextOutput);

        return(dfi);
    }
}
