package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;

public class GatingDialogAction extends ProcedureAction implements Cloneable {

	/**
	 * The launch path must name a class with a public constructor taking a single JFrame;
	 * showDialog instantiates it by reflection.
	 */
	public GatingDialogAction(String actionId, String dlgLaunchPath) {
		super(actionId);
		mDialogPath = dlgLaunchPath;
		configureAction(true);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		Object src = actionEvent.getSource();
		if (src instanceof Container) {
			Container parent = ((Container)src).getParent();
			// if this requires the dataset to have the Nominal, Ordinal or
			// Scale measurement levels, check for that
			boolean show = true;
			// Only the simulation gating dialog asks for the measurement level check; every other
			// id goes straight to showDialog.
			boolean needCheck = careMeasurementLevel();
			if (needCheck) {
				// will return true if proper measurement levels exist
				show = ProcedureDialogLoader.handleMeasureLevelAlert(
						getJFrame(parent), this);
			} 
			// When no check is needed the dialog always shows; otherwise it shows only if the
			// alert handler returned true.
			if (!needCheck || (needCheck && show)) {
				showDialog(this, getJFrame(parent));
			}
		}
	}

	private void showDialog(GatingDialogAction spssAction, javax.swing.JFrame jframe) {
		try {
			// Nothing is launched when the data check fails for this action id.
			if (!DocUtil.checkForData(spssAction.getActionId())) {
				return;
			}

			String dlgLaunchPath = spssAction.getDlgLaunchPath();
			// A null or empty launch path does nothing, and the wait cursor is never set.
			if (dlgLaunchPath != null && dlgLaunchPath.length() > 0) {
				if (jframe != null) {
					jframe.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				// Any failure in lookup, constructor resolution or construction is caught below.
				// When that happens the wait cursor set above is not cleared.
				Class c = Class.forName(dlgLaunchPath);
				Constructor con = c.getConstructor(new Class[]{JFrame.class});
				// Constructing the dialog is what displays it; the instance is not kept.
				con.newInstance(new Object[]{jframe});
				if (jframe != null) {
					jframe.setCursor(null);
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public Object clone() throws CloneNotSupportedException {
		return (super.clone());
	}
	
	/**
	 * Returns whether this dialog needs the measurement level check.
	 * Only the simulation gating dialog needs it.
	 * @return			true if the check is needed, false if not needed
	 */
	public boolean careMeasurementLevel() {
		boolean retVal = false;
		
		if (mActionId.equals("analyze_simulation_gating_dialog")) {
			retVal = true;
		}
		
		return retVal;
	}
}
