package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.GregorianCalendar;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * For the user installation, copy the system preferences in to user preferences.
 */
public class UpdateUserPrefs {
	/** Key value of the install date/time preferences variable */
	private static String sDateTimeKey = "InstallDateTime"; //$NON-NLS-1$

	private static Boolean sFirstLaunch = null;
	
	private static Boolean sInitialized = false;	
	
	private static String lockkey = VersionInfo.getMajorMinorVersionString() + "_busy";	//$NON-NLS-1$  
	
	/** 
	 * Creates the base user preferences from the system preferences when they
	 * don't exist yet, determines whether this is the first launch after the
	 * most recent install and stores the current start date/time on the
	 * working user preferences.
	 */
	public UpdateUserPrefs() {

		Preferences sysPrefs  = getSystemPrefs();
		Preferences userPrefs = getBaseUserPrefs();
		
		// The start time is recorded first so that setDateTime below writes the same value.
		PrefsMgr.getPrefsMgr().setDateTime(new GregorianCalendar().getTimeInMillis());

		long sysDateTime = getDateTime(sysPrefs);
		
		// Each error except the missing user prefs case still falls through. The first-launch
		// check then runs, and the date is stamped on the work prefs.
		if (sysPrefs == null) {
			ComponentState.trace("Error: System Preferences key is not set."); //$NON-NLS-1$
		} else if (userPrefs == null) {
			ComponentState.trace("Error: User Preferences key is not set."); //$NON-NLS-1$
			return;
		} else if (sysDateTime == -1) {
			ComponentState.trace("Error: System Preferences date-time value is not set."); //$NON-NLS-1$
		} else {
			// This branch logs a failure when the system and user nodes have different paths.
			if (!sysPrefs.absolutePath().equals(userPrefs.absolutePath())) {
				ComponentState.trace("Error: Updating User Preferences failed."); //$NON-NLS-1$
				return;
			}
		}

		// This must run before setDateTime. The check reads only the base prefs, while the new
		// time goes to the work copy, which reaches the base only through savePreferences.
		firstLaunchAfterInstall();	// sets sFirstLaunch value
		
		setDateTime(getWorkUserPrefs());
	
	}
	/** 
	 * @return If this is the first time the product is being run after installing.
	 */
	public static boolean firstLaunchAfterInstall() {
		
		// The result is computed once per process and cached.
		if (sFirstLaunch == null) {

			Preferences sysPrefs  = getSystemPrefs();		// System values
			Preferences userPrefs = getBaseUserPrefs();		// Default user values

			long sysDateTime  = getDateTime(sysPrefs);
			long userDateTime = getDateTime(userPrefs);
			
			// A missing user date (-1) with a set system date counts as a first launch. A missing
			// system date never does.
			sFirstLaunch = Boolean.valueOf(sysDateTime > userDateTime);
		}

		return sFirstLaunch.booleanValue();
	}
    
	/**
	 * Save off the base prefs per user.
	 *  - Delete existing base, then copy current working prefs to a new base.
	 *  - Delete the working prefs entirely.
	 */
	public static void savePreferences()
	{		
		try 
		{			
			lockPreferences();

			// The old base is deleted before the work copy is renamed back into its place. If the
			// rename fails, no base is left, and the next getBaseUserPrefs call rebuilds it from
			// the system prefs.
			PrefsMgr.getPrefsMgr().getBaseUserPrefs().removeNode();

			String baseVersionNode = VersionInfo.getMajorMinorVersionString();
			// The work node name is the version node plus a space and the process ID, for example
			// "4.1 1234". It matches the name produced in getWorkUserPrefs.
			String workVersionNode = baseVersionNode.concat(" ").concat( PrefsMgr.getProcessID() );
			
			String workPrefsPath = PrefsMgr.getPrefsMgr().getWorkPrefsPath();
			
			InputStream updateXSLT = transformUserXSLT(workVersionNode, baseVersionNode);
			
			transformPreferences(workPrefsPath, true, updateXSLT);			
			
			unlockPreferences();
			
			// The work node is removed only after the lock is released, and only once its contents
			// have been imported under the base name.
			if (Preferences.userRoot().nodeExists(PrefsMgr.getPrefsMgr().getBasePrefsPath()))
				PrefsMgr.getPrefsMgr().getWorkUserPrefs().removeNode();	
			
		} catch (BackingStoreException e) {
			e.printStackTrace();
		} 

	}
	/**
	 * @return The base user prefs for this version, copied from the system prefs if not present.
	 */
	private static Preferences getBaseUserPrefs() {

		Preferences baseUserPrefs = null;
		
		try {
			String basePrefsPath  = PrefsMgr.getPrefsMgr().getBasePrefsPath();

			// On the first run for this version, the system subtree is copied into user prefs
			// under the lock.
			if (!Preferences.userRoot().nodeExists(basePrefsPath)) {
				lockPreferences();
				
				InputStream updateXSLT = transformSystemToUserXSLT();
				transformPreferences(basePrefsPath, false, updateXSLT);
				
				unlockPreferences();
			}

			// node() creates the node if the copy above produced nothing, so a non-null result
			// does not guarantee copied content.
			baseUserPrefs = Preferences.userRoot().node(basePrefsPath);
			
		} catch (BackingStoreException e) {
			e.printStackTrace();
		} 

		return baseUserPrefs;
	}
	/**
	 * @return Working user prefs for this pid, copied from the base prefs on the first call.
	 */
	private static Preferences getWorkUserPrefs() {

		Preferences workUserPrefs = null;
		
		try {
			String workPrefsPath = PrefsMgr.getPrefsMgr().getWorkPrefsPath();
			
			// The flag is set before copying, so the copy from base to work happens at most once
			// per process, even if it fails.
			if (!sInitialized) {	// Create the working preferences
				sInitialized = true;
				
				// Stale work prefs left for the same process ID are removed first so the import
				// does not merge into them.
				if (Preferences.userRoot().nodeExists(workPrefsPath))
				{
					Preferences prevprefs = Preferences.userRoot().node(workPrefsPath);
					prevprefs.removeNode();		// remove any existing node for this pid
				}

				lockPreferences();

				String baseVersionNode = VersionInfo.getMajorMinorVersionString();
				String workVersionNode = baseVersionNode.concat(" ").concat( PrefsMgr.getProcessID() );
				
				String basePrefsPath = PrefsMgr.getPrefsMgr().getBasePrefsPath();
				
				InputStream updateXSLT = transformUserXSLT(baseVersionNode, workVersionNode);
				transformPreferences(basePrefsPath, true, updateXSLT);
				
				unlockPreferences();
			}

			workUserPrefs = Preferences.userRoot().node(workPrefsPath);
			
		} catch (BackingStoreException e) {
			e.printStackTrace();
		} 

		return workUserPrefs;

	}
	/**
	 * @return The system preferences for this version.
	 */
	private static Preferences getSystemPrefs() {

		Preferences systemPrefs = null;
		
		try {
			// If its MacOSXLionOrLater(Version >= 10.7), system and user preferences share the same location:
			if( !OSInfo.isMacOSXLionOrLater()) 
			{
				String sysPrefsPath  = PrefsMgr.getPrefsMgr().getBasePrefsPath();

				if (Preferences.systemRoot().nodeExists(sysPrefsPath))
				{
					systemPrefs = Preferences.systemRoot().node(sysPrefsPath);
				} else {
					ComponentState.trace("Warning: System preferences not found."); //$NON-NLS-1$
				}

			} 
			
		} catch (BackingStoreException e) {
			e.printStackTrace();
		} 

		return systemPrefs;
		
	}
	/**
	 * @param prefs of which contains the date/time value
	 * @return Long representing the date/time value in milliseconds
	 */
	private static Long getDateTime(Preferences prefs) {
		if (prefs == null) {
			return Long.valueOf(-1);
		}

		try {
			return prefs.getLong(sDateTimeKey, -1);

		} catch(IllegalStateException e) {
			ComponentState.trace("Warning: key \"InstallDateTime\" has been removed from Preferences: " + prefs.absolutePath()); //$NON-NLS-1$

		} catch(NumberFormatException e) {
			ComponentState.trace("Warning: key \"InstallDateTime\" has improper number format in Preferences: " + prefs.absolutePath()); //$NON-NLS-1$
		} 

		return Long.valueOf(-1);
	}
	/**
	 * Sets the current date/time on the preferences value representing the start date/time
	 * @param prefs to save the start date/time value
	 */
	private void setDateTime(Preferences prefs) {
		if (prefs == null) {
			return;
		}

		try {
			// The value is written only to the given node, without flush or sync. It is persisted
			// by the Preferences backing store or by savePreferences.
			prefs.putLong(sDateTimeKey, PrefsMgr.getPrefsMgr().getDateTime());

		} catch(IllegalStateException e) {
			ComponentState.trace("Warning: key \"InstallDateTime\" has been removed from Preferences: " + prefs.absolutePath()); //$NON-NLS-1$
		} 
	}
	
	//------------------------- Private methods for conversion from system - user and vice versa:

	private static void transformPreferences(final String startNode, final boolean rootType, final InputStream transform){
		try {
			
			// rootType: false=system   true=user
			final Preferences startPrefs = (rootType) ? Preferences.userRoot().node(startNode) : getSystemPrefs();
			
			if( startPrefs==null )
				return;

			// First generate the preferences input stream:           
			final PipedOutputStream prefStream = new PipedOutputStream();  
			final PipedInputStream ipstrmPref = new PipedInputStream(prefStream);
			new Thread(
			        new Runnable(){
			                @Override
							public void run(){
			                    try {
			                        startPrefs.exportSubtree(prefStream);
			                        prefStream.flush(); 
			                        prefStream.close();
			                    }catch (IOException e) {
			                        e.printStackTrace();
			                    } catch (BackingStoreException e) {
			                        e.printStackTrace();
			                    }                       
			                }
			        },"Export_Preferences" //$NON-NLS-1$
			).start();
			
			// Now remove the doc type from the preferences input stream:          
			final PipedOutputStream docStream = new PipedOutputStream();  
			final PipedInputStream ipstrmDoc = new PipedInputStream(docStream);
			new Thread(
			        new Runnable(){
			                @Override
							public void run(){
			                    try {
			                        BufferedReader  rdr = new BufferedReader( new InputStreamReader( ipstrmPref, "UTF-8")); //$NON-NLS-1$
			                        String strText = rdr.readLine();
			                        
			                        // Lines before the DOCTYPE are passed through. The DOCTYPE
			                        // line itself is dropped, and the stylesheet writes its own
			                        // doctype-system declaration on output.
			                        while( strText!=null && !strText.startsWith("<!DOCTYPE")) //$NON-NLS-1$
			                        {
			                        	byte[] rg = strText.getBytes( "UTF-8" ); //$NON-NLS-1$
			                        	docStream.write( rg, 0, Array.getLength( rg ) );
			                            strText = rdr.readLine();
			                        }
			                        
			                        if (strText!=null) {
			                        	strText = rdr.readLine(); // skip doc type
			                        }

			                        while( strText!=null )
			                        {
			                        	byte[] rg = strText.getBytes( "UTF-8" ); //$NON-NLS-1$
			                        	docStream.write( rg, 0, Array.getLength( rg ) );
			                            strText = rdr.readLine();
			                        }
			                        
			                        ipstrmPref.close();
			                        docStream.flush();
			                        docStream.close();
			        
			                    } catch (IOException e) {
			                        e.printStackTrace();
			                    }                       
			                }
			        },"DOCTYPE_Preferences" //$NON-NLS-1$
			).start();
			
			// Now generate the final stream
			final PipedOutputStream outstrm = new PipedOutputStream();  
			final PipedInputStream ipstrmMod = new PipedInputStream(outstrm);
			new Thread(
			        new Runnable(){
			                @Override
							public void run(){
			                    try {
			                    	// The transform stream can be read only once, so each call to
			                    	// transformPreferences needs a freshly built stylesheet
			                    	// stream.
			                    	Transformer transform1 = TransformerFactory.newInstance().newTransformer( new StreamSource( transform ));
			                    	transform1.transform( new StreamSource( ipstrmDoc ), new StreamResult( outstrm ));

			                        ipstrmDoc.close();
			                        outstrm.flush(); 
			                        outstrm.close(); 
			                        
			                    }catch (Exception e) {
			                        e.printStackTrace();
			                        // Both pipe ends are closed, so the import reaches the end of its input.
			                        try {
			                        	ipstrmDoc.close();
			                        	outstrm.close();
			                        } catch (IOException e1) {
			                        	e1.printStackTrace();
			                        }
			                    }                       
			                }
			        },"Transform_Preferences" //$NON-NLS-1$
			).start();
			
			try { 
				// Importing writes the transformed nodes beside the source nodes, so a renamed
				// copy is added and the source subtree stays in place.
				Preferences.importPreferences(ipstrmMod);
				ipstrmMod.close(); 
				
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InvalidPreferencesFormatException e) {
			    e.printStackTrace();
			}
			
		} catch( IOException e ) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Builds a stylesheet that renames every node element whose name attribute equals user to
	 * newuser and copies all other elements and attributes unchanged. For example, "4.1" becomes
	 * "4.1 1234" when the base prefs are copied to the work prefs of process 1234.
	 */
	private static InputStream transformUserXSLT( String user, String newuser ) {
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
		buf.append("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"); //$NON-NLS-1$
		buf.append("<xsl:output method=\"xml\" encoding=\"UTF-8\" indent=\"no\" doctype-system=\"http://java.sun.com/dtd/preferences.dtd\"/>"); //$NON-NLS-1$
		buf.append("<xsl:template match=\"node[@name='").append(user).append("']\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<xsl:element name=\"node\">"); //$NON-NLS-1$
		buf.append("    <xsl:attribute name=\"name\">").append(newuser).append("</xsl:attribute>"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("    <xsl:apply-templates/>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("</xsl:element>"); //$NON-NLS-1$
		buf.append("</xsl:template>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<xsl:template match=\"*\">").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("  <xsl:copy>"); //$NON-NLS-1$
		buf.append("    <xsl:copy-of select=\"@*\"/>"); //$NON-NLS-1$
		buf.append("    <xsl:apply-templates/>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("  </xsl:copy>"); //$NON-NLS-1$
		buf.append("</xsl:template>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("</xsl:stylesheet>"); //$NON-NLS-1$
		
		try {
			return new ByteArrayInputStream( buf.toString().getBytes("UTF-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
		}
		
		return new ByteArrayInputStream( new byte[0] );
		
	}
	/**
	 * Builds a stylesheet that turns root type="system" into type="user", so a system export
	 * imports into the user tree, and copies everything else unchanged.
	 */
	private static InputStream transformSystemToUserXSLT() {
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
		buf.append("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"); //$NON-NLS-1$
		buf.append("<xsl:output method=\"xml\" encoding=\"UTF-8\" indent=\"no\" doctype-system=\"http://java.sun.com/dtd/preferences.dtd\"/>"); //$NON-NLS-1$
		buf.append("<xsl:template match=\"root[@type=\'").append("system").append("\']\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<xsl:element name=\"root\">"); //$NON-NLS-1$
		buf.append("    <xsl:attribute name=\"type\">").append("user").append("</xsl:attribute>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("    <xsl:apply-templates/>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("</xsl:element>"); //$NON-NLS-1$
		buf.append("</xsl:template>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("<xsl:template match=\"*\">").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("  <xsl:copy>"); //$NON-NLS-1$
		buf.append("    <xsl:copy-of select=\"@*\"/>"); //$NON-NLS-1$
		buf.append("    <xsl:apply-templates/>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("  </xsl:copy>"); //$NON-NLS-1$
		buf.append("</xsl:template>").append(""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buf.append("</xsl:stylesheet>"); //$NON-NLS-1$
		
		try {
			return new ByteArrayInputStream( buf.toString().getBytes("UTF-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
		}
		
		return new ByteArrayInputStream( new byte[0] );
		
	}

	/**
	 * This is a cross-process lock flag stored in the parent of the base user node, keyed by
	 * major.minor version plus "_busy". sync() is called before each check so that other
	 * processes' writes can be seen.
	 */
	private static void lockPreferences() {
		int iTries = 1000;
		
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getBaseUserPrefs().parent();
        
		try {
			userPrefs.sync();
			// It polls at most 1000 times at 50 ms, about 50 seconds, and then takes the lock even
			// if the flag is still set.
			while( iTries > 0 && userPrefs.getBoolean( lockkey, false )) 
			{
				--iTries;
				try {
					Thread.sleep( 50 );
					userPrefs.sync();
				} catch( InterruptedException e ) {}
			}
			userPrefs.putBoolean( lockkey, true );
			userPrefs.sync();
			
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
				
	}
	private static void unlockPreferences() {

		Preferences userPrefs = PrefsMgr.getPrefsMgr().getBaseUserPrefs().parent();		
        
		userPrefs.putBoolean( lockkey, false);
		try {
			userPrefs.sync();

		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		
	}
}
