package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Action for changing the alignment of currently selected cell(s) (Mixed)
 *
 */
public class ApplyMixedAlignAction extends LtBaseAction {

	/**
	 * Copyright statement
	 */
	static String copyright() {return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";}

	/**
	 * Constructor which stores the given <code>LtEditorInfo</code> reference
	 * @param editorInfo
	 */
	public ApplyMixedAlignAction(LtEditorInfo editorInfo) {
		super("MixedAlign", editorInfo);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// 64173 is the mixed alignment code
		setCellAlignment(64173, mEditorInfo,false);
	}
}
