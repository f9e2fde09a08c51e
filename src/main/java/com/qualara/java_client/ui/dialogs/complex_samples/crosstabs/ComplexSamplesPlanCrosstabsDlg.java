/*
 * Plan-selection dialog for complex samples crosstabs. It sets its title and returns two action
 * keys: its own and the one for the main crosstabs dialog opened after it.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.crosstabs;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class ComplexSamplesPlanCrosstabsDlg extends ComplexSamplesPlan {

    // Constructors----------------------------------------------------------
    public ComplexSamplesPlanCrosstabsDlg(final JFrame theParent) {
        super(theParent);
        setTitle(getResString("IDS_COMPLEX_SAMPLE_CROSSTABS_TITLE"));
    }

    //---------------------------------------------------------------
    
    @Override
    public final String getIActionKey() {
        return "analyze_complex_samples_crosstabs";
    }

    @Override
    public String getNextProcDlgActionKey() {
        // The key returned here must match the key the main crosstabs dialog reports for that
        // dialog to open next.
        return "analyze_complex_samples_crosstab_main";
    }
}
