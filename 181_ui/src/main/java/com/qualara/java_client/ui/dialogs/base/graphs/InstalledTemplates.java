/*
 * Finds chart template files under the application's Looks directory and offers them in a combo
 * box. populateInstalledTemplates builds one TemplateSelection per known template, each mapping an
 * enum constant to a resource key for its display name and to a base file name with the .sgt
 * extension, and adds only those whose file exists and is readable. Combo items show their
 * localized name through toString and carry the file location, so the lookup methods can match the
 * current contents by file name or by absolute path and read back the chosen file.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.uitools.dialogs.BaseDialog;

import java.io.File;

import javax.swing.JComboBox;

/**
 * Populates a combo box with the installed template names and keeps track of
 * their Looks file name.
 * 
 */
public class InstalledTemplates {
    public static final int USE_OPTIONS_SETTINGS = 0;
    public static final int USER_SELECTED_TEMPLATE = 1;
    private BaseDialog mParent;
    private JComboBox mInstalledTemplatesCombo;

    /**
     * Pairs one template's localized display name and resource key with its file; the fields stay
     * null until set finds a readable file, and toString then returns null.
     */
    public class TemplateSelection {
        private BaseDialog mParentDialog;
        private String mTemplateKey;
        private String mTemplateName;
        private File mTemplateLocation;
        private File mInstalledDir;

        private TemplateSelection() {

        }

        TemplateSelection(BaseDialog d, File infoDir) {
            mParentDialog = d;
            mInstalledDir = infoDir;
        }

        /**
         * Maps the constant to its key and base name, builds the path inside the installed
         * directory, and records all three values only if that file exists and is readable; with a
         * null directory or constant nothing is recorded. Returns this so construction and lookup
         * chain in one expression, e.g. BRIGHT with directory D checks D/Bright.sgt.
         */
        public TemplateSelection set(final templateNames name) {
            String key = "";
            String resourceName = "";

            if (null != mInstalledDir && null != name) {

                switch (name) {
                case APA:
                    key = "IDS_APA_TEMPLATE";
                    resourceName = "APA_Styles";
                    break;
                case BRIGHT:
                    key = "IDS_BRIGHT_TEMPLATE";
                    resourceName = "Bright";
                    break;
                case MELLO:
                    key = "IDS_MELLO_TEMPLATE";
                    resourceName = "Mellow";
                    break;
                case WEB:
                    key = "IDS_WEB_REPORT_TEMPLATE";
                    resourceName = "WebReport";
                    break;
                case LEGACY:
                    key = "IDS_LEGACY_TEMPLATE";
                    resourceName = "LegacyDefault";
                    break;
                case PASTEL:
                    key = "IDS_PASTEL_TEMPLATE";
                    resourceName = "Pastels";
                    break;
                case LEGACY_26:
                    key = "IDS_26LEGACY_TEMPLATE";
                    resourceName = "Statistics26ChartLook";
                    break;
                case PUBLICATION:
                    key = "IDS_PUBLICATION_TEMPLATE";
                    resourceName = "PublicationGray";
                    break;
                case DARK:
                    key = "IDS_DARK_TEMPLATE";
                    resourceName = "Dark";
                    break;
                }

                // The display name is looked up even when the file turns out to be missing; it is
                // kept only on success.
                String name_2 = mParentDialog.getResString(key);

                // Form the full path name
                File tmp = new File(mInstalledDir.getAbsolutePath()
                        + File.separator + resourceName + ".sgt");

                if (tmp.exists() && tmp.canRead()) {
                    mTemplateLocation = tmp;
                    mTemplateName = name_2;
                    mTemplateKey = key;
                }
            }
            return this;
        }

        @Override
        public String toString() {
            return mTemplateName;
        }

        public File getFileLocation() {
            return mTemplateLocation;
        }

        /**
         * Checks the file again at call time, so a template deleted after set reports false.
         */
        public boolean templateExists() {
            boolean ret = false;

            if (null != mTemplateLocation && mTemplateLocation.exists()
                    && mTemplateLocation.canRead()) {
                ret = true;
            }

            return ret;
        }
    }

    enum templateNames {
        APA, BRIGHT, LEGACY, LEGACY_26, MELLO, PASTEL, PUBLICATION, WEB, DARK;
    }

    /**
     * Stores the combo and parent only; nothing is loaded until populateInstalledTemplates runs.
     */
    public InstalledTemplates(JComboBox c, BaseDialog d) {
        mInstalledTemplatesCombo = c;
        mParent = d;
    }

    /**
     * Matches by file name only, so a Bright.sgt in any directory counts as present when the combo
     * holds the installed Bright.sgt. Every combo item must be a TemplateSelection or the cast
     * fails, and file must be non-null.
     */
    public boolean hasFile(File file) {
        boolean found = false;

        if (null != mInstalledTemplatesCombo) {
            TemplateSelection s = null;
            int count = mInstalledTemplatesCombo.getItemCount();

            for (int i = 0; i < count; i++) {
                s = (TemplateSelection) mInstalledTemplatesCombo.getItemAt(i);

                if (null != s) {
                    // compare names of files, not path
                    if (file.getName().equals(s.getFileLocation().getName())) {
                        found = true;

                        // out of here.
                        break;
                    }
                }
            }
        }

        return found;
    }

    /**
     * Finds the looks directory on the user's system. If that directory exists,
     * checks for defaults. If any default looks are found, puts them in the
     * combo box.
     */
    public void populateInstalledTemplates() {
        // Needs both the parent dialog and the combo; with either null, or with no
        // application.home property, nothing is added.
        if (null != mParent && null != mInstalledTemplatesCombo) {
            if (null != mInstalledTemplatesCombo && null != mParent) {
                // find the sgt file
                String installDir = System.getProperty("application.home");
                if (null != installDir && !installDir.isEmpty()) {
                    String appDataDir = installDir + File.separatorChar
                            + "Looks";
                    File looksDir = new File(appDataDir);

                    // Templates are probed in a fixed sequence that becomes the combo order: APA,
                    // Bright, Legacy, Legacy 26, Pastel, Publication, Web and Dark; MELLO is not
                    // probed here. The combo is not cleared first, so each call appends.
                    if (looksDir.exists() && looksDir.isDirectory()) {
                        // We are interested in these templates
                        TemplateSelection apa = new TemplateSelection(mParent,
                                looksDir).set(templateNames.APA);

                        if (apa.templateExists()) {
                            mInstalledTemplatesCombo.addItem(apa);
                        }

                        TemplateSelection bright = new TemplateSelection(
                                mParent, looksDir).set(templateNames.BRIGHT);

                        if (bright.templateExists()) {
                            mInstalledTemplatesCombo.addItem(bright);
                        }

                        TemplateSelection legacy = new TemplateSelection(
                                mParent, looksDir).set(templateNames.LEGACY);

                        if (legacy.templateExists()) {
                            mInstalledTemplatesCombo.addItem(legacy);
                        }

                        TemplateSelection legacy26 = new TemplateSelection(
                                mParent, looksDir).set(templateNames.LEGACY_26);

                        if (legacy26.templateExists()) {
                            mInstalledTemplatesCombo.addItem(legacy26);
                        }

                        TemplateSelection pastel = new TemplateSelection(
                                mParent, looksDir).set(templateNames.PASTEL);

                        if (pastel.templateExists()) {
                            mInstalledTemplatesCombo.addItem(pastel);
                        }

                        TemplateSelection pub = new TemplateSelection(mParent,
                                looksDir).set(templateNames.PUBLICATION);

                        if (pub.templateExists()) {
                            mInstalledTemplatesCombo.addItem(pub);
                        }

                        TemplateSelection web = new TemplateSelection(mParent,
                                looksDir).set(templateNames.WEB);

                        if (web.templateExists()) {
                            mInstalledTemplatesCombo.addItem(web);
                        }
                        
                        TemplateSelection dark = new TemplateSelection(mParent,
                                looksDir).set(templateNames.DARK);

                        if (dark.templateExists()) {
                            mInstalledTemplatesCombo.addItem(dark);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets the selected file.
     * 
     * @param combo
     *            Incoming JComboBox object
     * @return The file location of the selected item; null if there is no
     *         selected file.
     */
    public File getSelectedFile(JComboBox combo) {
        // Reads the combo passed in rather than the stored one; an empty selection or an item that
        // is not a TemplateSelection yields null.
        File f = null;

        if (null != combo) {
            Object o = combo.getSelectedItem();

            if (o instanceof TemplateSelection) {
                f = ((TemplateSelection) o).getFileLocation();
            }
        }

        return f;
    }

    /**
     * Sets the selected item in the combo box
     * 
     * @param file
     *            Full path name to set as current selection
     * 
     * @return TRUE if the path was found, FALSE if not.
     */
    public boolean setSelectedItem(String file) {
        // Unlike hasFile, this compares the full absolute path as an exact string; the first match
        // becomes selected, and a miss leaves the selection unchanged.
        boolean found = false;

        if (null != mInstalledTemplatesCombo) {
            TemplateSelection s = null;
            int count = mInstalledTemplatesCombo.getItemCount();

            for (int i = 0; i < count; i++) {
                s = (TemplateSelection) mInstalledTemplatesCombo.getItemAt(i);

                if (null != s && null != s.getFileLocation()) {
                    if (file.equals(s.getFileLocation().getAbsolutePath())) {
                        mInstalledTemplatesCombo.setSelectedIndex(i);
                        found = true;

                        // out of here.
                        break;
                    }
                }
            }
        }

        return found;
    }
}
