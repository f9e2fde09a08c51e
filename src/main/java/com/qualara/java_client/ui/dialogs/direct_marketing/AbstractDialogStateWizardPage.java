/*
 * Declares a base wizard page that passes its title, description, owning dialog and repeat flag up
 * to AbstractWizardPage, and requires subclasses to load and save dialog state.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

public abstract class AbstractDialogStateWizardPage extends AbstractWizardPage {

    public AbstractDialogStateWizardPage(String title,
            String description, BaseWizardDialog dialog, boolean isPageRepeat) {
        super(title, description, dialog, isPageRepeat);

    }

    protected abstract void loadDialogState();

    protected abstract void saveDialogState();

}
