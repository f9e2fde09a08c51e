/*
 * Clears every bookmark in a syntax window after the user confirms. The menu entry is enabled only
 * when the focused window is a SyntaxFrame whose view exists and reports bookmarks. When chosen,
 * it asks a localized yes/no question and clears only on Yes.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class SyntaxClearAllBookmarksAction extends SpssAction
{
	public SyntaxClearAllBookmarksAction()
	{
		this("syntax_clear_bookmark");
	}
    public SyntaxClearAllBookmarksAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow focusedFrame)
    {
    	boolean enabled = false;
    	// A missing view leaves the entry disabled instead of failing.
    	if ( focusedFrame != null && ( focusedFrame instanceof SyntaxFrame ))
		{
    		SyntaxView view = ((SyntaxFrame) focusedFrame).getSyntaxView();
			if (view != null){
    			enabled = view.hasBookmarks();
    		}
		}
    	return enabled;
    }
    
    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
    	if ( spssFrame != null && ( spssFrame instanceof SyntaxFrame ))
		{
    		// The dialog is parented on the syntax frame. Closing it or answering No returns a
    		// value other than YES_OPTION, so the bookmarks stay.
    		int nRet = JOptionPane.showConfirmDialog(
    				spssFrame, 
    				ResUtil.getString("syntax_clear_all_bookmarks_question"), 
    				ResUtil.getString("syntax_question_title"),
    				JOptionPane.YES_NO_OPTION);
    		
    		if (nRet == JOptionPane.YES_OPTION){
    			// The view is fetched after the modal dialog returns, and a null view skips the
    			// clear.
    			SyntaxView view = ((SyntaxFrame) spssFrame).getSyntaxView();
    			if (view != null){
    				view.doClearAllBookmarks();
    			}    		
    		}    		
		}
	}

}
