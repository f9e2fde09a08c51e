package com.qualara.pes.ui.dialog;

/**
 * Told when the user confirmed a new location in the path select dialog.
 */
public interface RepositoryPathInfoListener {

    /** The location in the RepositoryPathInfo listened to was changed. */
    void repositoryInfoChanged();
}
