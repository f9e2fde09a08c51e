/*
 * Plan-selection dialog for complex samples Cox regression; its next-dialog key names the main Cox
 * regression dialog. Its static `isPlanVariable` checks a name against the plan's elements,
 * ignoring case.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class CSPlanCoxRegDlg extends ComplexSamplesPlan {

    // Constructors----------------------------------------------------------
    public CSPlanCoxRegDlg(final JFrame theParent) {
        super(theParent);
        setTitle(getResString("IDS_CS_PLAN_COXREG_TITLE"));
    }

    //---------------------------------------------------------------
    
    @Override
    public final String getIActionKey() {
        return "analyze_complex_samples_coxreg";
    }

    @Override
    public String getNextProcDlgActionKey() {
        return "analyze_complex_samples_coxreg_main";
    }

    //---------------------------------------------------------------
    public static boolean isPlanVariable(String theCandidate) {
        
        // With no plan loaded there is nothing to match; a null candidate also fails, since
        // `equalsIgnoreCase(null)` returns false.
        if (mPlanElements==null) return false;
       
        for (String item : mPlanElements) {
            if (item.equalsIgnoreCase(theCandidate)) return true;
        }        
        return false;
    }

}
