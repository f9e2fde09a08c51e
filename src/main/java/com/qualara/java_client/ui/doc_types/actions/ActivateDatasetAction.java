/*
 * Menu action bound to one dataset: the constructor labels it with its list position and the
 * dataset name, and invoking it hands that name to the frame manager's designateWindow, which the
 * static activateDataset also offers to callers without an action instance.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;

/**
 * ActivateDatasetAction class - invokes the activation of the dataset
 * associated with this action
 */

public class ActivateDatasetAction extends SpssAction {
	/**
	 * Dataset name captured at construction; actionPerformed passes it unchanged to
	 * activateDataset.
	 */
	private String mDatasetName = null;

	/*************************************************************/

	public ActivateDatasetAction(int index, String name, String desc) {
		super("run_active_dataset");
		mDatasetName = name;
		putValue(Action.NAME, String.format("%d %s", index, name));
		putValue(Action.SHORT_DESCRIPTION, desc);
		// Mnemonic keys are set only off Mac and only for an index below 10, because VK_0 plus the
		// index spans just the digit keys; e.g. index 3 gives VK_0 + 3, the 3 key.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC && index < 10) {
			putValue(Action.MNEMONIC_KEY, KeyEvent.VK_0 + index);
		}
	}

	/*************************************************************/

	@Override
	public void actionPerformed(ActionEvent e) {
		activateDataset(mDatasetName);
	}

	/*************************************************************/

	public static void activateDataset(String name) {
		SpssFrameMgr.getSpssFrameMgr().designateWindow(name);
	}

}
