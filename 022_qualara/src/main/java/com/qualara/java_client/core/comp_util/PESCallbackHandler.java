/*
 * Implements the chart editor's IPESCallback by forwarding each call to static methods of
 * PES_Repository. It holds no state of its own, so every instance sees the same repository.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.charteditor.IPESCallback;
import com.qualara.repository.client.application.Repository;

import java.io.File;

public class PESCallbackHandler implements IPESCallback
{

	static String copyright()
	{
		return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n" ;
	}

	public Repository getRepository()
	{
		return PES_Repository.getRepository() ;
	}

	public void setRepository ( Repository r )
	{
		PES_Repository.setRepository(r);
	}

	public boolean isPesUri(String uri)
	{
		return PES_Repository.isPesUri ( uri ) ;
	}

	public boolean hasPesFile(String uri)
	{
		PesFile pesFile;
		pesFile = PES_Repository.getPesFile(uri);
		return (pesFile != null);
	}

	public File retrievePESCacheFile(String uri)
	{
		PesFile pesFile;
		File retFile = null;

		pesFile = PES_Repository.getPesFile(uri);
		if (pesFile != null)
		{
			// The code treats a null status message as success. Only then is the cached file
			// handed back; otherwise null is returned, just as for a URI with no PES file.
			String statusMsg = PES_Repository.RetrieveFromPES(pesFile);
			if (statusMsg == null)
				retFile = pesFile.getCacheFile();
		}

		return retFile;
	}
	
	 public void removeFromPesCache(File file) 
	 {
		 PES_Repository.removeFromPesCache(file);
	 }

}
