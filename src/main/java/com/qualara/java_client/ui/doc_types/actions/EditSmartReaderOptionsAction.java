package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.SmartReaderOptionsDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class EditSmartReaderOptionsAction extends SpssAction{
	
	public EditSmartReaderOptionsAction(){
		this("edit_smartreader_options");
	}
	
	public EditSmartReaderOptionsAction(String id){
		super(id);
		configureAction(true);  
	}

	public void actionPerformed(ActionEvent e){

		// NOTE : On Mac the dialog is shown without a parent frame;
		//        elsewhere it is displayed relative to the main frame

		SpssFrame parent = null;
		// On Mac the parent stays null so the dialog has no owner frame; elsewhere the owner is
		// the frame holding the event source's parent.
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
		parent = getFrame(((Container)e.getSource()).getParent());
		new SmartReaderOptionsDlg(parent).setVisible(true);		
		
	}		
	
}
