/*
 * An action for a custom command backed by a file, always licensed as BASE. When triggered, it
 * first traces the action id. If the file declares a variable list, it checks for data. Then, if
 * the event source is a Container and preDialog passes, it has CommandExecutor run the custom
 * dialog with the frame, action id and file.
 */
package com.qualara.java_client.ui.command;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

public class CustomCommandAction extends CommandAction {
	
	private File mClefFile;

	public CustomCommandAction(String name, File clef) {
		super(name);
		this.mClefFile = clef;
	}
	
	public String getClefFileName() {
		return mClefFile.getPath();
	}

	@Override
	public LicenseOption getLicenseOption() {
		return LicenseOption.BASE;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		TraceSettings.trace1("Custom Action: " + this.getActionId(), TraceSettings.TRACE_GENERAL);
		
		
		// Only commands whose file has a variable list need data; when DocUtil.checkForData fails,
		// the action stops here.
		if (CommandExecutor.get().hasVariableList(mClefFile)) {
			String statsId = this.getActionId();
			if (!DocUtil.checkForData(statsId)) {
				return;
			}
		}
		
		final Object source = event.getSource();
		// Events from sources that are not Containers do nothing.
		if (source instanceof Container) {
			Container cmp = (Container) source;

			// The dialog runs only when the listener gives a data
			// model.
			if (!preDialog()) {
				return;
			}
			// The owning frame is looked up from the parent of the source component.
			CommandExecutor.get().executeCustomDialog(this.getFrame(cmp.getParent()), this.getActionId(), mClefFile);
		}
	}
	
}
