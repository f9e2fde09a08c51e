/*
 * Opens the procedure dialog whose path is given at construction and returned by getDlgLaunchPath.
 * Only the action id named in careMeasurementLevel needs the measurement-level alert to succeed
 * first. No dialog opens when CommandLine.isClementineCaller is true.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class WizardAction extends ProcedureAction {
    private String mDialogPath;

    public WizardAction(String key, String dialogPath) {
        super(key);
        mDialogPath = dialogPath;
        configureAction(true); // include the icon
    }

    public void actionPerformed(ActionEvent ae) {
        Object src = ae.getSource();
        // Sources that are not Containers are ignored.
        if (src instanceof Container) {
            Container dataSrcContainer = (Container) src;
            // The condition reduces to "not a special caller, and either no check is needed or
            // handleMeasureLevelAlert returns true". The alert is consulted only when needed, and
            // never when isClementineCaller is true.
            boolean careMeasurementLevel = careMeasurementLevel();

            // No dialog is opened when called by the Clementine client.
            if (!CommandLine.isClementineCaller() && (!careMeasurementLevel || (careMeasurementLevel && ProcedureDialogLoader.handleMeasureLevelAlert(getJFrame(dataSrcContainer.getParent()), this))))
                ProcedureDialogLoader.showDialog(this, getFrame(dataSrcContainer.getParent()));
        }
    }

    public String getDlgLaunchPath() {
        return mDialogPath;
    }

    /**
     * True only for "analyze_stem_data_preparation".
     */
    public boolean careMeasurementLevel() {
        boolean bRequired = false;
        if (mActionId.equals("analyze_stem_data_preparation"))
            bRequired = true;

        return bRequired;
    }
}
