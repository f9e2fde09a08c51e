package com.qualara.charteditor;

import java.io.File;

import com.qualara.repository.client.application.jaxws.Repository;

/**
 * How the chart editor reaches the client's content-repository (PES) session: the open
 * repository, and the local cache copies of repository files named by URI.
 */
public interface IPESCallback {

    /**
     * Set through MyEditor.setPesCallback, which is static, so one callback serves every editor.
     */
    Repository getRepository();

    void setRepository(Repository repository);

    boolean isPesUri(String uri);

    /** Whether a file is known for the URI; it is not fetched. */
    boolean hasPesFile(String uri);

    /** Fetches the file named by the URI into the local cache and returns the cache file, or null. */
    File retrievePESCacheFile(String uri);

    void removeFromPesCache(File file);
}
