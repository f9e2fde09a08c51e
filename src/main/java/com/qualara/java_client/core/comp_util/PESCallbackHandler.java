/*
 * Implements the chart editor's PES callback by forwarding each call to static methods of
 * PES_Repository, so every instance shares that class's repository and cache state.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.charteditor.IPESCallback;
import com.qualara.repository.client.application.jaxws.Repository;

import java.io.File;

/**
 * PES callback interface implementation to delegate to 
 * the PES repository class.
 * @see com.qualara.java_client.core.comp_util.PES_Repository
 * @see com.qualara.charteditor.IPESCallback
 */

public class PESCallbackHandler implements IPESCallback {

    static String copyright() {
        return "\n\n(C) Copyright Example Corp. 2010.\n\n";
    }
  
    public Repository getRepository() {
        return PES_Repository.getRepository();
    }

    public void setRepository(Repository repository) {
        PES_Repository.setRepository(repository);
    }

    public boolean isPesUri(String uri) {
        return PES_Repository.isPesUri(uri);
    }

    /**
     * A URI counts as present only when PES_Repository resolves it to a PesFile.
     */
    public boolean hasPesFile(String uri) {
        return PES_Repository.getPesFile(uri) != null;   
    }

    public File retrievePESCacheFile(String uri) {

        File file = null;

        PesFile pesFile = PES_Repository.getPesFile(uri);
        if (pesFile != null) {
            // Only when RetrieveFromPES returns null is the entry's cache file returned; a
            // non-null result or an unresolved URI leaves the result null.
            String cacheFileName = PES_Repository.RetrieveFromPES(pesFile);
            if ( cacheFileName == null) {
                file = pesFile.getCacheFile();
            }
        }
        
        return file;    
    }

    public void removeFromPesCache(File file) {
        PES_Repository.removeFromPesCache(file);
    }

}
