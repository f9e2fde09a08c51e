/*
 * Takes a snapshot of a scanned variable's measurement level, role, the icons for each, its label,
 * format and missing-value settings, plus a count of unlabeled values. Everything is captured once
 * in the constructor and read back through protected getters; no setters exist.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import javax.swing.Icon;

public class BackupScannedVarible {
    private MeasurementLevel mMeasurementLevel;
    private Icon mMeasurementLevelIcon;
    private Role mRole;
    private Icon mRoleIcon;
    private String mLabel;
    private SPSS_Format mFormat;
    private OBS[] mMissingValues;
    private ISpssVariable.Rule mMissingValueRule;
    private int mUnlabeledValuesCount;

    public BackupScannedVarible(ScannedVariable scannedVariable, int unlabeledValuesCount) {
        ISpssVariable origVar = scannedVariable.getVariable();
        mMeasurementLevel = origVar.getMeasurementLevel();
        // The icons come from the scanned variable's own measurement and role wrappers, not from
        // the underlying ISpssVariable.
        mMeasurementLevelIcon = scannedVariable.getMeasurementIcon().getIcon();
        mRole = origVar.getRole();
        mRoleIcon = scannedVariable.getRoleIcon().getIcon();
        mLabel = origVar.getLabel();
        mFormat = origVar.getFormat();
        // Three fresh OBS objects are passed to getMissingValues as arguments, and the rule it
        // returns is stored beside them.
        mMissingValues = new OBS[3];
        mMissingValues[0] = new OBS();
        mMissingValues[1] = new OBS();
        mMissingValues[2] = new OBS();
        mMissingValueRule = origVar.getMissingValues(mMissingValues[0], mMissingValues[1], mMissingValues[2]);

        // The unlabeled-value count comes from the caller and is not read from the scanned
        // variable.
        mUnlabeledValuesCount = unlabeledValuesCount;
    }

    protected int getUnlabeledValuesCount() {
        return mUnlabeledValuesCount;
    }

    protected SPSS_Format getFormat() {
        return mFormat;
    }

    protected String getLabel() {
        return mLabel;
    }

    protected MeasurementLevel getMeasurementLevel() {
        return mMeasurementLevel;
    }

    protected Icon getMeasurementLevelIcon() {
        return mMeasurementLevelIcon;
    }

    protected Role getRole() {
        return mRole;
    }

    protected Icon getRoleIcon() {
        return mRoleIcon;
    }

    /**
     * Returns the internal three-element array itself, so changes made by a caller alter this
     * snapshot.
     */
    protected OBS[] getMissingValues() {
        return mMissingValues;
    }

    protected ISpssVariable.Rule getMissingValueRule() {
        return mMissingValueRule;
    }
}
