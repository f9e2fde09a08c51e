package com.qualara.charteditor.template;

import java.io.File;

import javax.swing.JFrame;

/** Chart templates of the editor: where they are kept (the temporary path, else the user's home) and for which window. */
public class TemplateManager {
    private final JFrame mFrame;
    private final boolean mShowPES;
    private final String mTmpPath;

    public TemplateManager(JFrame frame, boolean showPES, String tmpPath) {
        mFrame = frame;
        mShowPES = showPES;
        mTmpPath = tmpPath;
    }

    public JFrame getFrame() {
        return mFrame;
    }

    /** True when templates may also be kept in the repository (the editor edits a template). */
    public boolean isShowPES() {
        return mShowPES;
    }

    public File getTemplateDirectory() {
        // A null temporary path falls back to the user's home directory.
        return new File(mTmpPath != null ? mTmpPath : System.getProperty("user.home"));
    }
}
