/*
 * Wizard dialog for comparing datasets that runs a dataset-selection page and then a
 * dictionary-comparison page. init creates both pages and registers them in that order, then packs
 * the dialog. A duplicate registration only prints a stack trace. generateSyntax returns null, so
 * this wizard produces no command text. Most constructors pass their arguments straight to
 * BaseWizardDialog.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.HeadlessException;

import javax.swing.JFrame;

public class CompareFilesWizardDlg extends BaseWizardDialog
{
    private SelectDatasetWizardPage mSelectDatasetWizardPage;
    private CompareDictionariesWizardPage mCompareDictionariesWizardPage;

    /**
     * Passes true together with the data resource bundle and image folder, then positions the
     * dialog relative to the given frame.
     */
    public CompareFilesWizardDlg(final SpssFrame spssFrame) throws HeadlessException
    {
        super(spssFrame, true, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
        this.setLocationRelativeTo(spssFrame);
    }


    public CompareFilesWizardDlg(final JFrame parentFrame, final String drbn, final String imagedir) throws HeadlessException
    {
        super(parentFrame, drbn, imagedir);

    }

    public CompareFilesWizardDlg(final JFrame parentFrame, final boolean modal, final String drbn, final String imagedir) throws HeadlessException
    {
        super(parentFrame, modal, drbn, imagedir);
    }

    public CompareFilesWizardDlg(final JFrame parentFrame, final String titleKey, final String drbn, final String imagedir) throws HeadlessException
    {
        super(parentFrame, titleKey, drbn, imagedir);
    }

    public CompareFilesWizardDlg(final JFrame parentFrame, final String titleKey, final boolean modal, final String drbn, final String imagedir)
    {
        super(parentFrame, titleKey, modal, drbn, imagedir);
    }

    @Override
    public String generateSyntax()
    {
        return null;
    }

    @Override
    public String getIActionKey()
    {
        return "data_compare_dataset";
    }

    @Override
    protected void init()
    {
        // Base setup runs first, and both pages take this dialog as their parent.
        super.init();
        mSelectDatasetWizardPage = new SelectDatasetWizardPage(this);
        mCompareDictionariesWizardPage = new CompareDictionariesWizardPage(this);

        try
        {
            // Registration order matches the page sequence; the selection page's getNextPage
            // points to the comparison page.
            registerPage(mSelectDatasetWizardPage);
            registerPage(mCompareDictionariesWizardPage);
        }
        catch (PageAlreadyRegistered pageAlreadyRegistered)
        {
            pageAlreadyRegistered.printStackTrace();
        }
        pack();
    }
}
