/*
 * Opens a file chooser for chart template files and approves a selection only if the file exists
 * and its content looks like a chart template. approveSelection runs the existence check first and
 * the content check second. Each failing check shows its own warning through the parent dialog and
 * blocks approval. Files known to the PES repository are checked and read through it; other files
 * are checked and read on the local file system. canProceed stores the current directory in the
 * same shared setting the constructor starts from.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class GraphsRemoteFileChooser extends RemoteFileChooser {
    private static final String XML_HEADER1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String XML_HEADER2 = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";
    /**
     * Owner of the warning dialogs, and the source of the resource string in isValidChartTemplate,
     * so it must not be null when a template check fails.
     */
    private BaseDialog mParent = null;

    public GraphsRemoteFileChooser(BaseDialog parent) {
        // Opens files starting in the shared other-files directory, which canProceed updates after
        // a successful step.
        super(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
        setDialogTitle(ResUtil.getCommonDlgString("IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE"));

        mParent = parent;

        // Set file filter
        RefFileFilter filter1 =
            new RefFileFilter(ResUtil.getCommonDlgString("IDS_CHART_TEMPLATE_FILE_FILTER_DESC"),
                              ResUtil.getCommonDlgString("IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION"));
        // The template filter is added and selected, while the accept-all filter stays available
        // as an alternative.
        addChoosableFileFilter(filter1);
        setAcceptAllFileFilterUsed(true);
        setFileFilter(filter1, true);
    }

    @Override
    public void approveSelection() {
        File selectedFile = getSelectedFile();

        // The && short-circuits, so a missing file produces only the existence warning and is
        // never opened for the content check.
        if (isFileExists(selectedFile) && isValidChartTemplate(selectedFile)) {
            super.approveSelection();
        }
    }

    public boolean isFileExists(File selectedFile) {
        boolean exists = false;

        // A non-null PesFile means the path belongs to the repository; existence is then asked of
        // the repository, and the warning names the file by its URI instead of the local path.
        PesFile pesFile = PES_Repository.getPesFile(selectedFile.getAbsolutePath());

        String displayName = selectedFile.getAbsolutePath();

        if (pesFile != null) {
            exists = pesFile.existsInPES();
            displayName = pesFile.getUri();
        }
        else {
            exists = selectedFile.exists();
        }

        if (!exists) {
            String errMsg = displayName + "\n" + CoreResUtil.getString("ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE");
            SpssAlertOptionPane.showWarningMessageDialog(mParent, errMsg, VersionInfo.getAppVersionString());
        }

        return exists;
    }

    @Override
    public boolean canProceed(Component comp) {
        // The current directory is stored only when the base class lets the dialog proceed, so a
        // refused step leaves the stored path unchanged.
        boolean bCanProceed = super.canProceed(comp);
        if (bCanProceed) {
            // Remember the current directory for the next file dialog
            FileLocationsUtil.setOtherFilesDirectoryPath(getCurrentDirectory().getAbsolutePath());
        }

        return bCanProceed;
    }

    private boolean isValidChartTemplate(File file) {
        boolean bValid = false;

        String chartTemplateXml = null;
        FileReader reader = null;

        try {
            PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
            if (pesFile != null) {
                // When the file belongs to the repository and RetrieveFromPES returns null, the
                // content is read from the file's cache copy instead of the selected path.
                if (PES_Repository.RetrieveFromPES(pesFile) == null) {
                    file = pesFile.getCacheFile();
                }
            }

            reader = new FileReader(file);
            StringBuffer xmlBuf = null;
            char[] buf = new char[2000];
            // A single read call fills at most 2000 characters and may return fewer, so the header
            // and namespace must appear within what this call returns; an empty file gives -1 and
            // leaves chartTemplateXml null.
            int size = reader.read(buf, 0, buf.length);
            if (size > 0) {
                xmlBuf = new StringBuffer(size);
                for (int i = 0; i < size; i++) {
                    xmlBuf.append(buf[i]);
                }
                chartTemplateXml = xmlBuf.toString(); // Xml content to be checked
            }
        }
        catch (FileNotFoundException fnf) {
            ComponentState.trace1(fnf.getMessage(), ComponentState.TRACE_GENERAL);
        }
        catch (IOException ioe) {
            ComponentState.trace1(ioe.getMessage(), ComponentState.TRACE_GENERAL);
        }

        // Validity needs one of the two XML declarations and one of the namespace strings, so a
        // file that starts with XML_HEADER2 but has neither namespace string fails.
        if (chartTemplateXml != null) {
            if (chartTemplateXml.length() > 0) {
                // ChartTemplate is valid if the XML header and the visualization namespace are present in the file
                bValid =
                    ((chartTemplateXml.contains(XML_HEADER1) || chartTemplateXml.contains(XML_HEADER2)) &&
                     (chartTemplateXml.contains("http://www.ibm.com/software/analytics/spss/xml/visualization") ||
                      chartTemplateXml.contains("http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-template-3.5.xsd")));
            }
        }

        if (!bValid) {
            String msg = mParent.getResString("ERR_NOT_CHART_TEMPLATE_WARNING_MSG");
            SpssAlertOptionPane.showWarningMessageDialog(mParent, msg, VersionInfo.getAppVersionString());
        }

        return bValid;
    }
}
