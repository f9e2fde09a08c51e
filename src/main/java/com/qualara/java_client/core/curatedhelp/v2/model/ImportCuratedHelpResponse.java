/*
 * Plain result bean: three flags that start false, and the list of file names read.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import java.util.ArrayList;
import java.util.List;

/** The outcome of importing a curated help file: valid, no file, or bad content, and the files read. */
public class ImportCuratedHelpResponse {

    /**
     * The three flags are set independently; nothing here stops more than one from being true or
     * keeps valid consistent with the other two.
     */
    private boolean valid;
    private boolean noFileFound;
    private boolean invalidFileContent;
    /**
     * Starts empty and is returned directly, so callers can add names to it.
     */
    private List<String> fileNames = new ArrayList<>();

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isNoFileFound() {
        return noFileFound;
    }

    public void setNoFileFound(boolean noFileFound) {
        this.noFileFound = noFileFound;
    }

    public boolean isInvalidFileContent() {
        return invalidFileContent;
    }

    public void setInvalidFileContent(boolean invalidFileContent) {
        this.invalidFileContent = invalidFileContent;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }
}
