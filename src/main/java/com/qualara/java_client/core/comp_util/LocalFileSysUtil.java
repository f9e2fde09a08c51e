package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A class containing static helper utilities for dealing with the local 
 * file system on which the client is running.
 *
 */
public class LocalFileSysUtil {
	
	private static LocalFileSysUtil sUtil = null;
	private static String mAppBaseDirPath = null;
	
	/* Platform specific values are left aside in non-static members */
	private String mLeadPattern = null;
	private String mTrailPattern = null;
	
	/**
	 * Gets the LocalFileSysUtil singleton.
	 * 
	 * @return LocalFileSysUtil singleton
	 */
	public static LocalFileSysUtil getLocalFileSysUtil() {
		if (sUtil == null) {
			sUtil = new LocalFileSysUtil();
		}
		return sUtil;
	}
	
	private LocalFileSysUtil() {
		if (File.separatorChar == '\\') {
			/* Windows type of ENV variable */
			mLeadPattern ="%";
			mTrailPattern ="%";
		}else {
			/* SUS type of ENV variable */
			mLeadPattern ="$";
			mTrailPattern ="";
		}
		
	}

	/**
	 * Expand all ENV variables in a spec (such as $TEST1/..\cf% ). 
	 * @param pName potentially a full file spec
	 * @return fully qualified file spec, or pName if unable to determine value
	 */
	public String ExpandFileSpec(String pName, String pDefaultDir) {
		String targetName;
		String expandedName = ExpandEnvVars(pName);
		File f = new File(expandedName);
		try {
			targetName = f.getCanonicalPath();
		} catch (IOException e) {
			targetName = pName;
		}
		return targetName;
	}
	
	public String ExpandEnvVars(String pName) {
		Map<String, String> map = System.getenv();
		Set<Map.Entry<String, String>> envVars = map.entrySet();
				
		if (File.separatorChar == '\\') {
	 		/* Windows type of ENV variable */
	 		int i=0;
			StringBuffer newString =new StringBuffer(pName);

			// Windows form %NAME%: a name with no variable set is skipped by moving one character
			// on, so its text is left as is.
			while ((i = newString.indexOf(mLeadPattern, i)) >= 0) {
		 		int j =0;
		 		// No closing percent sign after the opening one ends the scan.
		 		if ((j =newString.indexOf(mTrailPattern, i+1)) <=0) {
		 			break;
		 		}
		 		String sub =newString.substring(i+1,j);
		 		String match =System.getenv(sub);
		 		if (match != null) {
		 			// After a replacement the scan resumes at the same index, so a value that
		 			// itself holds %NAME% is expanded again.
		 			newString.replace(i, j+1, match);
				}else {
					i++;//try next char of OUTSET string
				}
		 		
		 	}
			pName =newString.toString();
			
		}else {
			
			Iterator<Map.Entry<String, String>> it = envVars.iterator();
			
			// Unix form $NAME has no trailing marker, so one name that is a prefix of another,
			// such as $HOME and $HOMEDIR, may be replaced in the longer name first depending on
			// map order.
			while (pName.contains(mLeadPattern) && (it.hasNext())) {
			
				Map.Entry<String, String> pair = it.next();
				
				pName =pName.replace(mLeadPattern +pair.getKey()+mTrailPattern, pair.getValue());
			}
			
		}
		
		return pName;
	}
	
	/**
	 * Examines the given path to determine if it is either the XML file
	 * describing a Windows 7 library, or a folder representing the contents
	 * top level of a Windows 7 library.
	 * 
	 */
	public boolean isPathAWindows7LibraryPath(File path) {
		boolean result = false;

		// If the current OS is NOT Windows
		// then this is impossible	since it's only Windows 7 libraries
		// that can have these paths.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return result;
		}
		
		// Library paths begin with a bracketed identifier rather than a drive or folder name.
		if (path.getPath().startsWith("::{")) {
			// all windows 7 library paths start with a GUID
			result = true;
		}
					
		return result;
		
	}
	
	/**
	 * Examines the given path to determine whether the given path is 
	 * the XML description of a Windows 7 library - or in another words
	 * to determine if the given path represents a Windows 7 library
	 * 
	 */
	public boolean isPathWindows7RootLibraryPath(File path) {
		boolean result = false;
		
		// If the current OS is NOT Windows
		// then this is impossible	since it's only Windows 7 libraries
		// that can have these paths.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return result;
		}

		if (isPathAWindows7LibraryPath(path) && 
			path.getPath().endsWith("}")){
			
			result = true;
		}
			
		return result;
		
	}
	
	/**
	 * Examines the Windows 7 library the given path belongs to and
	 * determines whether it has no default save location.
	 * 
	 */
	public boolean isWindows7LibraryEmpty(File path) {
		boolean result = false;
		
		// If the current OS is NOT Windows
		// then this is impossible	since it's only Windows 7 libraries
		// that can have these paths.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return result;
		}

		File win7XmlFile = getWin7LibraryXlmFile(path);
		String location = (win7XmlFile == null) ? null : getWin7LibraryDefaultSaveLocation(win7XmlFile);
				
		if (location == null){
			result = true;
		}
		
		return result;
		
	}
	
	/**
	 * Given this abstract file object that is either a reference to a Windows 7
	 * library XML file, or any file inside a Windows 7 library (a virtual folder),
	 * this method returns the physical location of the library representation.  
	 * 
	 */
	public File getPhysicalLocationFromWin7LibraryPath(File path) {
		File result = new File (path.getPath());

		// If the current OS is NOT Windows
		// then this is impossible	since it's only Windows 7 libraries
		// that can have these paths.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return result;
		}

		// If this is not a Windows 7 library path
		// then we can't use it to try to return something useful
		if (!isPathAWindows7LibraryPath(path)) {
			return result;
		}

		// Get the XML file that describes this Windows 7 library.
		File win7XmlFile = getWin7LibraryXlmFile(path);
		if (win7XmlFile != null){
			// Get the default save location from the Windows 7 Library XML file
			// then append the file name from the path provided
			// as the result.
			String saveLoc = getWin7LibraryDefaultSaveLocation(win7XmlFile);
			if (saveLoc != null){
				if (saveLoc.startsWith("knownfolder:{")){
					//e.g., knownfolder:{FDD39AD0-238F-46AF-ADB4-6C85480369C7}
					saveLoc = saveLoc.substring("knownfolder:{".length(), saveLoc.length()-1);
					saveLoc = lookupGUID(saveLoc);
				}
				result = new File(saveLoc + File.separator + path.getName());
			}
		}else {
			// With no library file found, the folder holding all libraries is returned instead.
			result = new File(buildWin7LibraryRootPath());
		}

		return result;
	}	

	private static File getWin7LibraryXlmFile(File path){
		File result = null;
		
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return result;
		}
		
		File win7XmlFile = null;
		try {
			// A library path cannot be made canonical; the IOException is what leads into the
			// lookup below, so a path that resolves returns null.
			path.getCanonicalPath();
		} catch (IOException ioe) {
			//If we get here, it (probably) means that we are getting something
			//like Favorites....
			if (path.getPath().startsWith("::{")){
				
				String win7LibraryPath = LocalFileSysUtil.buildWin7LibraryRootPath();
				File parentFolder = path.getParentFile();
				String pathName = null;
				// The path is either the library file itself or a file directly inside it; in both
				// cases the file of that name under the libraries folder is used.
				if (path.getPath().endsWith("library-ms")){
					pathName = win7LibraryPath+"\\"+path.getName();
					win7XmlFile = new File(pathName);
				}else if (parentFolder != null && parentFolder.getPath().endsWith("library-ms")){
					pathName = win7LibraryPath+"\\"+parentFolder.getName();
					win7XmlFile = new File(pathName);
				}			
			}
		}
	
		return win7XmlFile;
	}
	
	public static String buildWin7LibraryRootPath(){
		//WIN7 libraries are under <appdata>\Microsoft\Windows\Libraries
		String appDataPath = System.getenv("APPDATA");
		String librariesPath = appDataPath;
		
		// When APPDATA is unset or empty its own value, null or empty, is returned.
		if (appDataPath !=null && appDataPath.length() > 0 ){
			librariesPath = appDataPath + "\\Microsoft\\Windows\\Libraries";
		}
			
		return librariesPath;
	}
	
	/**
	 * Returns (and creates a fresh copy in the OS default location, if needed) the
	 * base directory path for where we should store client runtime related files.
	 * 
	 * @return Base directory path
	 */
	public static String getAppDataBaseDirectoryPath() {
		// The path is computed once and cached; the folder is created if absent, and a failed
		// mkdirs is not reported.
		if (mAppBaseDirPath == null) {
			StringBuilder baseDir =null;
			if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
				baseDir = new StringBuilder(System.getenv("APPDATA"));
				baseDir.append(File.separator).append("IBM");
			} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				baseDir = new StringBuilder(System.getProperty("user.home"));
				baseDir.append(File.separator).append("Library");	
				baseDir.append(File.separator).append("Application Support");
				baseDir.append(File.separator).append("IBM");
			} else {
				/* Linux */
				baseDir = new StringBuilder(System.getProperty("user.home"));
				baseDir.append(File.separator).append(".IBM");
			}
			
			baseDir.append(File.separator);
			baseDir.append("SPSS Statistics").append(File.separator);
			baseDir.append(VersionInfo.getMajorVersionString());
			File baseDirFile = new File(baseDir.toString());
			if (!baseDirFile.exists()) {
				baseDirFile.mkdirs();
			}
			mAppBaseDirPath =baseDirFile.getAbsolutePath();
			
		}
		return mAppBaseDirPath;
	}
	
	/**
	 * The app data directory that holds one base directory per release (the parent of
	 * getAppDataBaseDirectoryPath, e.g. ".../SPSS Statistics").
	 */
	public static String getAppDataRootDirectoryPath() {
		return new File(getAppDataBaseDirectoryPath()).getParent();
	}

	private static String getWin7LibraryDefaultSaveLocation(File win7LibraryFile){
		
		String saveLoc = null;
		

        try {
 
    	   DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    	   // library descriptions need no DTD; refuse one to keep external entities out
    	   dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    	   dbFactory.setExpandEntityReferences(false);
           DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
           Document doc = dBuilder.parse(win7LibraryFile);
           doc.getDocumentElement().normalize();
           
           NodeList nList = doc.getElementsByTagName("searchConnectorDescription");

   		   for (int temp = 0; temp < nList.getLength(); temp++) {
	 
			   Node nNode = nList.item(temp);
		 
			   if (nNode.getNodeType() == Node.ELEMENT_NODE) {
		 
				   Element eElement = (Element) nNode;
	 
				   String isDefaultSaveLoc = getTagValue("isDefaultSaveLocation",eElement);
				   // Only the first description marked as default save location is used; null is
				   // returned if none is marked or parsing fails.
				   if ((isDefaultSaveLoc != null) && isDefaultSaveLoc.equals("true")){
					   Element simpleLoc = (Element) eElement.getElementsByTagName("simpleLocation").item(0);
					   saveLoc = getTagValue("url", simpleLoc);
					   break;
				   }
			   }
		   }

        } catch (SAXException e) {
        	
             e.printStackTrace();
        } catch (ParserConfigurationException e) {
             e.printStackTrace();
        } catch (IOException e) {
             e.printStackTrace();
        }
        
		return saveLoc;
		
	}
	
	 private static String getTagValue(String tag, Element element) {
         NodeList nodes = element.getElementsByTagName(tag);
         if ((nodes != null) && (nodes.getLength() > 0)){
        	 // This reads the text of the first child node; an element with no children would
        	 // throw.
        	 return element.getElementsByTagName(tag).item(0).getChildNodes().item(0).getNodeValue(); 
         }else{
        	 return null;
         }
    
	 }

	 /**
	  * Maps a known folder GUID to its path; unknown GUIDs are returned unchanged.
	  */
	private String lookupGUID(String pS) {
		//try to get default document folder.
		if (pS.equals("FDD39AD0-238F-46AF-ADB4-6C85480369C7")){
			//Document folder
			JFileChooser fr = new JFileChooser();
			FileSystemView fw = fr.getFileSystemView();
			pS =fw.getDefaultDirectory().getPath();
		}
			
		return pS;
	}

}
