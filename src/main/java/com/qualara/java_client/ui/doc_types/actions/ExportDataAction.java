/*
 * Saves the active core document under the action id given, and pastes the syntax through DocUtil
 * when asked to by the save call.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ExportDataAction extends SaveAsAction {

	public ExportDataAction(String id){
		super(id);
		configureAction(false);
	}

	public void actionPerformed(ActionEvent e)
	{
		SpssFrame parentFrame = getFrame(((Container)e.getSource()).getParent());
		// This callback only forwards the syntax text it receives to DocUtil.pasteSyntax.
		DocUtil.ISaveCallBack callback = new DocUtil.ISaveCallBack() { 
			public void pasteSyntaxCallback(String sPre) {
				DocUtil.pasteSyntax(sPre);
			}
		};
		
		DocUtil.saveAsCoreDocument(parentFrame, callback, mActionId);
	}
	
}
