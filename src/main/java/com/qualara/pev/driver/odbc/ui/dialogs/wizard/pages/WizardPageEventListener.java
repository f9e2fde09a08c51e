package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages;

import java.util.EventListener;

/**
 * Told of the events a wizard page fires (see {@link AbstractWizardPage#addPageEventListener}).
 */
public interface WizardPageEventListener extends EventListener
{
    /**
     * Called once for each event the page fires to its listeners.
     */
    void pageEventHandler(WizardPageEvent event);
}
