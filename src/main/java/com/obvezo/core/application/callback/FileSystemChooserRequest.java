/*
 * Carries what a file chooser dialog needs: the parent component and three fixed flags (server
 * chooser, directory chooser, open chooser), then an optional title, start directory, file name,
 * button text and file type filters set before the request is sent. The kind of chooser cannot
 * change after construction, and the request payload itself stays null.
 */
package com.obvezo.core.application.callback;

import java.awt.Component;
import java.util.Vector;

import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application to show its file chooser; the response is the chosen path. */
public class FileSystemChooserRequest extends AbstractCallbackRequest {

    /** One file type of the chooser: its description and file suffixes (without dots). */
    public static class CFFileFilter {
        private final String description;
        private final String[] suffixes;

        public CFFileFilter(String description, String[] suffixes) {
            this.description = description;
            // The suffix array is cloned here and in the getter, so neither the caller's array nor
            // a returned copy can change the filter.
            this.suffixes = suffixes.clone();
        }

        public String getDescription() {
            return description;
        }

        public String[] getSuffixes() {
            return suffixes.clone();
        }
    }

    private final Component parentComponent;
    private final boolean serverChooser;
    private final boolean directoryChooser;
    private final boolean openChooser;
    private String initialDirectory;
    private String fileName;
    private String title;
    private String approveButtonText;
    /**
     * Defaults to true, so the request asks for the accept-all filter unless a caller turns it
     * off.
     */
    private boolean useAcceptAllFilter = true;
    /**
     * Defaults to 0, the position of the first filter added; the value is stored as given.
     */
    private int defaultFilterIndex;
    private final Vector<CFFileFilter> filters = new Vector<CFFileFilter>();

    public FileSystemChooserRequest(Component parentComponent, boolean serverChooser, boolean directoryChooser, boolean openChooser) {
        // The payload is null because every chooser setting travels in this object's own fields.
        super(SessionCallbackType.invoke_file_chooser, null);
        this.parentComponent = parentComponent;
        this.serverChooser = serverChooser;
        this.directoryChooser = directoryChooser;
        this.openChooser = openChooser;
    }

    public Component getParentComponent() {
        return parentComponent;
    }

    public boolean isServerChooser() {
        return serverChooser;
    }

    public boolean isDirectoryChooser() {
        return directoryChooser;
    }

    public boolean isOpenChooser() {
        return openChooser;
    }

    public String getInitialDirectory() {
        return initialDirectory;
    }

    public void setInitialDirectory(String initialDirectory) {
        this.initialDirectory = initialDirectory;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApproveButtonText() {
        return approveButtonText;
    }

    public void setApproveButtonText(String approveButtonText) {
        this.approveButtonText = approveButtonText;
    }

    public boolean getUseAcceptAllFilter() {
        return useAcceptAllFilter;
    }

    public void setUseAcceptAllFilter(boolean useAcceptAllFilter) {
        this.useAcceptAllFilter = useAcceptAllFilter;
    }

    public int getDefaultFilterIndex() {
        return defaultFilterIndex;
    }

    public void setDefaultFilterIndex(int defaultFilterIndex) {
        this.defaultFilterIndex = defaultFilterIndex;
    }

    public Vector<CFFileFilter> getFilters() {
        // Returns the live vector, so changes made through it alter this request's filters.
        return filters;
    }

    public void addFilter(CFFileFilter filter) {
        filters.add(filter);
    }
}
