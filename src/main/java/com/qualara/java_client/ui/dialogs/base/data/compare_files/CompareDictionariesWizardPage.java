/*
 * Final wizard page that shows only a centred placeholder label and declares itself the last page,
 * with no next page.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CompareDictionariesWizardPage extends AbstractWizardPage
{
    /**
     * SelectDatasetWizardPage.getNextPage returns this identifier to move the wizard onto this
     * page.
     */
    public static final String PAGE_ID = "CompareDictionaries";
    private BaseWizardDialog mParentDialog;

    public CompareDictionariesWizardPage(final BaseWizardDialog parentDialog)
    {
        // The final argument is passed on to AbstractWizardPage as given.
        super(PAGE_ID, "Compare Dictionaries", parentDialog, true);
        mParentDialog = parentDialog;
    }

    @Override
    public void init()
    {
        final JPanel panel;
        final BorderLayout layout;
        panel = getPanel();
        layout = new BorderLayout();
        // The layout is set before the label is added, so the CENTER constraint stretches the
        // label over the whole panel.
        panel.setLayout(layout);
        panel.add(new JLabel("This is the CompareDictionariesWizardPage"), BorderLayout.CENTER);
    }

    @Override
    public String getNextPage()
    {
        // This page reports no following page, so the wizard cannot advance past it.
        return null;
    }

    @Override
    public boolean isLastPage()
    {
        // Kept consistent with getNextPage returning null and with hasNextPage returning false.
        return true;
    }

    @Override
    public boolean hasNextPage()
    {
        return false;
    }
}
