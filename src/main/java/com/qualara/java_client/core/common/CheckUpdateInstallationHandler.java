/*
 * Hands an existing installer file to the application manager, which closes the session data with
 * it and the encryption flag, and offers a static helper that copies one file's bytes into another
 * through file channels.
 */
package com.qualara.java_client.core.common;

import com.ibm.spss.common.licensing.InstallationHandler;
import com.qualara.java_client.core.documents.AppMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CheckUpdateInstallationHandler implements InstallationHandler
{
	final String INSTALL_SHELL_FILE_NAME ="launchinstaller";  
	final String SUFFIX_INSTALL_SHELL = ".sh";
	
	public void performInstallation(File installerFile, boolean needEncryption)
	{
		try {
			
			// A missing installer is only reported on standard output, and the session is left
			// untouched.
			if(installerFile.exists() == false){
				System.out.println("installer not exists.");
				return ;
			}

			AppMgr appMgr = (AppMgr) AppMgr.getAppMgr();
			appMgr.closeSessionData(false, installerFile, needEncryption);
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	public static void copyFile(File src, File dst) throws IOException
	{
		FileChannel inChannel = new FileInputStream(src).getChannel();

		FileChannel outChannel = new FileOutputStream(dst).getChannel();
		try
		{
			// The whole source, from offset zero to its size, goes in one transferTo call; the
			// finally block closes both channels even when the transfer throws.
			inChannel.transferTo(0, inChannel.size(), outChannel);            
		}
		finally
		{
			if(inChannel!=null)
				inChannel.close();
			if(outChannel!=null)
				outChannel.close();           
		}
	}
}
