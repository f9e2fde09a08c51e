/*
 * Opens procedure dialogs for a set of complex-samples action ids. actionPerformed finds the frame
 * above the event source's parent and passes it to showDialog, which first requires data.
 * showDialog then maps the action id to a named main dialog held by ProcedureDlgMgr and brings a
 * visible one to the front. Otherwise it creates, by reflection, the class named by the launch
 * path, passing the frame as the only argument.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;

public class ComplexSamplesAction extends ProcedureAction {
	public ComplexSamplesAction(String actionId, String description){
		super(actionId,description);
	}

	/**************************************************************************/
	@Override
	public void actionPerformed(ActionEvent e) {
		ProcedureAction action = this;
		Object src = e.getSource();
		if (src instanceof Container) {
			// The frame is looked up from the source's parent container rather than from the
			// source itself.
			SpssFrame activeSpssFrame = getFrame(((Container)src).getParent());
			showDialog(action,activeSpssFrame);
		}
	}

	/*************************************************************************/

	private void showDialog(ProcedureAction action, SpssFrame frame){
		if (!DocUtil.checkForData(action.getActionId()))
			return;
		String launchPath = action.getDlgLaunchPath();
		BaseProcedureDialog dlg = null;
		// A null or empty launch path shows nothing, not even an existing dialog. Each id maps to
		// a dialog key that is usually the id plus _main but not always: crosstabs maps to
		// analyze_complex_samples_crosstab_main and gen_linear to
		// analyze_complex_samples_glm_main. Unknown ids leave dlg null and go straight to
		// creation.
		if (launchPath != null && launchPath.length() > 0) {
			// NOTE: We can replace this  with a hash map if we have to handle many more dialogs.
			if (action.getActionId().equals("analyze_complex_samples_frequency"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_frequency_main");
			else if (action.getActionId().equals("analyze_complex_samples_desc"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_desc_main");
			else if (action.getActionId().equals("analyze_complex_samples_crosstabs"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_crosstab_main");
			else if (action.getActionId().equals("analyze_complex_samples_ratios"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_ratios_main");
			else if (action.getActionId().equals("analyze_complex_samples_gen_linear"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_glm_main");
			else if (action.getActionId().equals("analyze_complex_samples_logit_regr"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_logit_regr_main");
			else if (action.getActionId().equals("analyze_complex_samples_ordinal_regr"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_ordinal_regr_main");
			else if (action.getActionId().equals("analyze_complex_samples_coxreg"))
				dlg = ProcedureDlgMgr.getMgr().getProcedureDialog("analyze_complex_samples_coxreg_main");
			// Only a dialog that exists and is visible is reused; a hidden or missing one leads to
			// a new instance.
			if (dlg != null && dlg.isVisible()) {
				dlg.toFront();
			}
			else {
				try {
					if (!DocUtil.checkForData(action.getActionId()))
						return;
					if (launchPath.length() > 0) {
						// The wait cursor covers class loading and construction; the finally block
						// restores the default cursor even if reflection throws.
						if (frame != null)
							frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						// The launch class must have a public constructor taking exactly one
						// JFrame; the created object is neither stored nor shown here.
						Class<?> cls = Class.forName(launchPath);
						Class<?> params[] = new Class<?>[1];
						params[0] = JFrame.class;
						Constructor<?> cnst;
						cnst = cls.getConstructor(params);
						Object arglist[] = new Object[1];
						arglist[0] = frame;
						cnst.newInstance(arglist);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				finally {
					if (frame != null)
						frame.setCursor(null);
				}
			}
		}
	}
}
