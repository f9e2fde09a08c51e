/*
 * Jumps a syntax window's view to one bookmark. Each instance built from a BookmarkInfo becomes
 * one menu entry labelled with that bookmark's text. A null bookmark gives a localized
 * no-bookmarks label and an entry that stays disabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxGotoBookmarkAction extends SpssAction
{
	/**
	 * Null marks the placeholder entry shown when there are no bookmarks.
	 */
	private BookmarkInfo mBookmarkInfo;

	public SyntaxGotoBookmarkAction(BookmarkInfo bookmarkInfo)
	{
		// Chaining runs configureAction first, and the label set next replaces the name that call
		// produced.
		this("syntax_goto_bookmark");
		mBookmarkInfo = bookmarkInfo;
		putValue(
			NAME, 
			mBookmarkInfo != null ? mBookmarkInfo.toString() : ResUtil.getString("syntax_goto_nobookmarks"));
		
	    if (OSInfo.getOSType() != OSInfo.OSType.MAC && bookmarkInfo != null && bookmarkInfo.getBookmarkID() != -1){
	    	// Off Mac, a bookmark whose id is not -1 gets a digit mnemonic. For example, id 3
	    	// gives '0' + 3 = 51, the key code of '3'.
	    	putValue(MNEMONIC_KEY, '0' + bookmarkInfo.getBookmarkID());
	    }
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow focusedFrame)
	{
		return mBookmarkInfo != null;
	}

    /**
     * This constructor leaves the bookmark null, so its entry is disabled.
     */
    public SyntaxGotoBookmarkAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }

    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
    	if (spssFrame instanceof SyntaxFrame){
    		SyntaxFrame syntaxFrame = (SyntaxFrame)spssFrame;
    		SyntaxView view = syntaxFrame.getSyntaxView();
    		// Passes the stored bookmark to the view, which performs the jump.
    		view.gotoBookmark(mBookmarkInfo);
    	}    	
	}

}
