package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.license.CommandUsage;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCommand;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExtSyntaxSpecChange;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SchemaReader;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.InvocationEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

public class SyntaxMgr implements ISyntaxMgr {

    private static final int WRAP_DEFAULT = 100;     // default syntax line length
    private static final int WRAP_MAX = 512;         // max line length
    private static final int WRAP_SQL = 127;         // Special wrap line length for SQL
    private static final String WRAP_INDENT = "    "; // 4 spaces
    private static int mRequestNumber = 1;

    private IPackage mSyntaxPkg = null;
    private int mWrapMax = WRAP_DEFAULT;
    private Vector<ISyntaxDocument> mSyntaxDocuments = new Vector<ISyntaxDocument>();
    private ISyntaxDocument mDesignatedSyntaxDoc = null;
    private Vector<ISyntaxMgrListener > mSyntaxMgrListeners = new Vector<ISyntaxMgrListener>();
    private int mUntitledCounter = 1;
    private boolean mInGPL;
    private boolean mInProgramOrData;
    private boolean mInGplTrans;
    private boolean mIsSQL = false;
    private static ArrayList<SyntaxCommand> mSyntaxCommands = null;
    static boolean mSyntaxCommandsLicensingCompleted = false;
	
	/*
	  Singleton pattern. The holder class lazily initializes this class and ensures 
	  thread safe instantiation.
	 -------------------------------------------*/
    public static SyntaxMgr getSyntaxMgr() {
        return SyntaxManagerHolder.SYNTAX_MANAGER;
    }
    
    @Override
    public synchronized boolean isConnected() {
      return (mSyntaxPkg != null && mSyntaxPkg.getServer() != null && mSyntaxPkg.getServer().isConnected());
    }
    
    @Override
    public void initializePackage (String pkgName) {
      if (pkgName.equals("SpsswPackage")) {
        synchronized (this) {
          closePackage(pkgName);
          mSyntaxPkg = PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
        }
      }
    }
    
    @Override
    public void closePackage (String pkgName) {
      if (pkgName.equals("SpsswPackage")) {
        synchronized (this) {
          mSyntaxPkg = null;
        }
      }
    }

  @Override
  public int syntaxDocumentCount() {
    int count = 0;
    synchronized (this) {
      count = mSyntaxDocuments.size();
    }
    return count;
  }
	
  @Override
  public int getSyntaxDocumentCount() {
    return mSyntaxDocuments.size();
  }
	
  @Override
  public ISyntaxDocument getSyntaxDocument(int docId) {
    ISyntaxDocument iSyntaxDoc = null;
    synchronized(this) {
      if (docId > -1 && docId < mSyntaxDocuments.size()) {
        iSyntaxDoc = mSyntaxDocuments.get(docId);
      }
    }
    return iSyntaxDoc;
  }
	
  @Override
  public ISyntaxDocument getDesignatedDocument() {
    return mDesignatedSyntaxDoc;
  }
	
  @Override
  public boolean designateDocument(ISyntaxDocument syntaxDoc) {
    if (syntaxDoc == null) return false;
    if (syntaxDoc.equals(mDesignatedSyntaxDoc)) return false;
    mDesignatedSyntaxDoc = syntaxDoc;
    ISyntaxDocumentUIAgent syntaxUIAgent = (ISyntaxDocumentUIAgent) syntaxDoc.getUIAgent();
    if (syntaxUIAgent != null) {
      syntaxUIAgent.designateSyntaxFrame();
    }
    return true;
  }
	
  public void addSyntaxError(SpsswMsgSyntaxError error) {
    ISyntaxDocumentUIAgent syntaxUIAgent = null;
    for (ISyntaxDocument syntaxDoc : mSyntaxDocuments) {
      syntaxUIAgent = (ISyntaxDocumentUIAgent) syntaxDoc.getUIAgent();
      if (syntaxUIAgent.getSyntaxWindowID() == error.getSyntaxWindowId()) {
        break;
      }
      syntaxUIAgent = null;
    }
    if (syntaxUIAgent != null) {
      syntaxUIAgent.addSyntaxError(error);
    }
  }
	
  public void addExtSyntaxSpecChange(SpsswMsgExtSyntaxSpecChange msgObj) {
    ByteBuffer bb = msgObj.getSyntaxXml();
    boolean isAdd = msgObj.getCommandAction() == SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction.kADD;
    boolean isRemove = msgObj.getCommandAction() == SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction.kREMOVE;
    if (bb.array().length > 0 && (isAdd || isRemove )) {
      String tempPath = ExecStartupPreferences.getTempDirectoryRootPath();
      try{
        File tempFile = PASWFileUtil.createTempFile("ExtSyntaxSpecChange", ".xml", new File(tempPath));
        FileOutputStream fops = new FileOutputStream(tempFile);
        fops.write(bb.array());
        ArrayList<File> tempFileList = new ArrayList<File>();
        tempFileList.add(tempFile);
        fops.flush();
        fops.close();
        addRemoveSyntaxCommands(SchemaReader.parseSyntaxSchemaFiles(tempFileList), isAdd);
        tempFile.delete();
      }catch ( IOException ioexp){
         ioexp.printStackTrace();
      }
      
    }
  }

  private void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> cmdArray, boolean addCmds) {
    if (cmdArray != null) {
      for (ISyntaxDocument syntaxDoc : mSyntaxDocuments) {
        ISyntaxDocumentUIAgent syntaxUIAgent = (ISyntaxDocumentUIAgent) syntaxDoc.getUIAgent();
        syntaxUIAgent.addRemoveSyntaxCommands(cmdArray, addCmds);
      }
    }
  }
	
  @Override
  public  int findDocumentIndex(ISyntaxDocument theDoc) {
  	  int index = 0;
  	  for (ISyntaxDocument syntaxDoc : mSyntaxDocuments) {
  	    if (syntaxDoc == theDoc) return index;
  	    ++index;
  	  }
  	  return -1;
  	}
	
	@Override
	public ISyntaxDocument newSyntaxDocument() {
		return newSyntaxDocument(true);
	}
	
	public ISyntaxDocument newSyntaxDocument(boolean launchSyntaxWindow){
    synchronized(this) {
      ISyntaxDocument syntaxDoc = createNewDocFromCore(launchSyntaxWindow);
	  syntaxDoc.setDocName(generateSyntaxDocumentName());
	  mSyntaxDocuments.add(syntaxDoc);
	  mDesignatedSyntaxDoc = syntaxDoc;
      return syntaxDoc;
    }
	}
	
  @Override
  public  ISyntaxDocument openSyntaxDocument(File srcFile) {
	  return openSyntaxDocument(srcFile, srcFile, true);
  }
  public  ISyntaxDocument openSyntaxDocument(File srcFile, File encodeFile) {
	  return openSyntaxDocument(srcFile, encodeFile, true);
  }

	public  ISyntaxDocument openSyntaxDocument(File srcFile, boolean launchSyntaxWindow) {
		return openSyntaxDocument(srcFile, srcFile, launchSyntaxWindow);
	}
  public  ISyntaxDocument openSyntaxDocument(File srcFile, File encodeFile, boolean launchSyntaxWindow) {
    //Get the bom to encode the file
    String bomencode = null;
    try {
    	FileInputStream fis = new FileInputStream(encodeFile);
    	bomencode = CharacterUtil.getEncoding(fis);
    	fis.close();
    } catch (IOException e) {
    	e.printStackTrace();
    }
    if (bomencode == null)
    	bomencode = ComponentState.getCodepageCharsetName();
    return openSyntaxDocument(srcFile, encodeFile, Charset.forName(bomencode), launchSyntaxWindow);
  }


  @Override
  public  ISyntaxDocument openSyntaxDocument(File srcFile, Charset charset) {
    return openSyntaxDocument(srcFile, srcFile, charset, true);
  }

	public  ISyntaxDocument openSyntaxDocument(File srcFile, Charset charset, boolean launchSyntaxWindow) {
	  return openSyntaxDocument(srcFile, srcFile, charset, launchSyntaxWindow);
	}
  public  ISyntaxDocument openSyntaxDocument(File srcFile, File encodeFile, Charset charset, boolean launchSyntaxWindow) {
    
    synchronized(this) {
      String fileName = null;
      ISyntaxDocument syntaxDoc = createNewDocFromCore(launchSyntaxWindow);
      if (syntaxDoc != null && syntaxDoc.openDocument(srcFile, encodeFile, charset)) {
    	mSyntaxDocuments.add(syntaxDoc);
    	mDesignatedSyntaxDoc = syntaxDoc;
    	//MRU accounting
        PesFile pesFile = PES_Repository.getPesFile(srcFile.getAbsolutePath());
        if (pesFile != null) {
          fileName = pesFile.getUri();
        }
        else {
          try {
            fileName = srcFile.getCanonicalPath();
          }
          catch (IOException ioexp) {
            fileName = srcFile.getAbsolutePath();
          }
        }
        if (!CommandLine.isProduction()) {
          MRUMgr.getMRUMgr().addOtherDocumentPath (fileName);
        }
        return syntaxDoc;
      }
      return null;
    }
  }
	
	//Replace all "\r\n" and "\r" with "\n" and figure spaces with plain spaces
	public static String doOpenNewLineConversion(String text) {
	    String repText = text.replace("\r\n", "\n");
	    repText = repText.replace('\r', '\n');
	    repText = repText.replace('\u2007', ' ');
	    return repText;
	}
  
	//Replace all "\n" with "\r\n" for windows
	public static String doSaveNewLineConversion(String text) {
	    boolean isWin = (OSInfo.getOSType() == OSInfo.OSType.WIN);
	    String repText = text;
	    if (isWin)
	        repText = text.replace("\n", "\r\n");
	    return repText;
	}

	@Override
	public void closeSyntaxDocument(ISyntaxDocument syntaxDoc) {
		if (syntaxDoc == null) return;
		synchronized (this) {
	      if (syntaxDoc.equals(mDesignatedSyntaxDoc)) {
	    	mSyntaxDocuments.remove(syntaxDoc);
	        mDesignatedSyntaxDoc = null;
	    	if (mSyntaxDocuments.size() != 0) {
	   	      mDesignatedSyntaxDoc = mSyntaxDocuments.elementAt(0);
	   	      ISyntaxDocumentUIAgent syntaxUIAgent = (ISyntaxDocumentUIAgent) mDesignatedSyntaxDoc.getUIAgent();
	   	      if (syntaxUIAgent != null) {
	   	    	syntaxUIAgent.designateSyntaxFrame();
	   	      }
	    	}
	      }
	      else {
		    mSyntaxDocuments.remove(syntaxDoc); 
	      }
	      syntaxDoc.closeDocument();
		}
	}
	
  public void addSyntaxMgrListener(ISyntaxMgrListener inListener) {
    synchronized(this) {
      if (mSyntaxMgrListeners.indexOf(inListener) == -1) {
        mSyntaxMgrListeners.add(inListener);
      }
    }  
  }

  public void removeSyntaxMgrListener(ISyntaxMgrListener inListener) {
    synchronized(this) {
      mSyntaxMgrListeners.remove(inListener);
    }  
  }

  boolean processUserAlert(String msg, boolean warningMsg) {
    boolean retValue = false;
    if (mSyntaxMgrListeners.size() > 0) {
      retValue = mSyntaxMgrListeners.get(0).processUserAlert(msg, warningMsg);
    }
    return retValue;
  }

  @Override
  public synchronized boolean executeSyntax(String inCmds) {
      boolean retVal = executeSyntax(inCmds, true);
      ComponentState.trace1("SyntaxMgr.executeSyntax(): " + inCmds, 3840);
      return retVal;
  }
	
  @Override
  public synchronized boolean executeSyntax(String inCmds, boolean syncActiveDatasets) {
    if (!isConnected()) {
      if (LicenseManager.isInitialized()) {
        ErrorDispatcher.getErrorDispatcher().dispatchError((short) -21);
      }
      return false;
    }
    if (syncActiveDatasets) syncActiveDatasets();
    return runSyntaxParts(wrapSyntax(doOpenNewLineConversion(inCmds)));
  }

  public boolean executeSynchronousSyntax(String inCmds) {
    return executeSynchronousSyntax(inCmds, 10000L);
  }

  public synchronized boolean executeSynchronousSyntax(String inCmds, long timeout) {
    if (!isConnected()) {
      ErrorDispatcher.getErrorDispatcher().dispatchError((short) -21);
      return false;
    }
    boolean retValue = runSyntaxParts(wrapSyntax(doOpenNewLineConversion(inCmds)));
    if (retValue) {
      retValue = false;
      int id = mRequestNumber++;
      OutputManager outputManager = null;
      if (!ServerConnectionMgr.isMultipleConnectionsRunning()) {
          outputManager = OutputManager.getOutputManager();
      }else{
          outputManager = mSyntaxPkg.getServer().getOutputManager();
      }
      SpsswMsgCommand command = new SpsswMsgCommand();
      command.initialize();
      String requestId = String.format("_ECHO '\u0001REQUEST %d'.", id);
      outputManager.addEchoResponseRequest(id, Thread.currentThread());
      command.setStrCmd(requestId);
      mSyntaxPkg.sendAsyncMessage(command);
      long startTime = Calendar.getInstance().getTimeInMillis();
      long diffTime = 0;
      while (diffTime < timeout) {
        try {
          synchronized(this) {
            wait(timeout - diffTime);
          }
        } catch (InterruptedException e) {
          if (!outputManager.hasEchoResponseId(id)) {
            waitForUI();
            ComponentState.trace1("Synchronous request response signaled", 512); 
            return true;
          }
        }
        diffTime = Calendar.getInstance().getTimeInMillis() - startTime;
      }
    }
    return retValue;
  }
  
	public synchronized boolean pasteSyntax(String inCmds) {
	  ISyntaxDocument syntaxDoc = getDesignatedDocument();
	  if (syntaxDoc == null) {
		syntaxDoc = createNewDocFromCore();
		mDesignatedSyntaxDoc = syntaxDoc;
	  }
	  if (syntaxDoc != null) {
	    syntaxDoc.pasteSyntax(inCmds);
	    return true;
	  }
	  return false;
	}

	@Override
	public synchronized String wrapSyntax(String text) {
		return wrapSyntax(text,WRAP_MAX);
	}

	@Override
	public synchronized String wrapSyntaxForPaste(String text) {
		return wrapSyntax(text, WRAP_DEFAULT);
	}

	public synchronized String wrapSQLSyntax(String sql) {
		mIsSQL = true;
		String ret = wrapSyntax(sql, WRAP_SQL);
		mIsSQL = false;
		return ret;
	}

  private static class SyntaxManagerHolder {
    static final SyntaxMgr SYNTAX_MANAGER = new SyntaxMgr();
  }

	public synchronized String wrapSyntax(String text, int wrapMax) {
		mWrapMax = getWrapMax(text, wrapMax);
		StringBuffer wrapped = new StringBuffer();
		StringIndex startIndex = new StringIndex(0);
		QuoteHandler quoteHandler = new QuoteHandler(true);
		String nextLine;		
		Pattern beginProg = Pattern.compile("(?i)(?u)BEGIN PROGRAM");
		Pattern beginData = Pattern.compile("(?i)(?u)BEGIN DATA");
		Pattern endProg = Pattern.compile("(?i)(?u)END PROGRAM");
		Pattern endData = Pattern.compile("(?i)(?u)END DATA");
		Matcher matchBeginProg, matchBeginData, matchEndProg, matchEndData;
		
		do {
		    nextLine = getNextLine(text, startIndex, quoteHandler);
			if (nextLine != null && nextLine.length() > 0) {
				wrapped.append(nextLine);
				
				//Exceptionally deal with begin gpl/end gpl block
				if (nextLine.indexOf("BEGIN GPL") > -1 || nextLine.indexOf("begin gpl") > -1) {
					mInGPL = true;
					continue;
				} else if (nextLine.indexOf("END GPL") > -1 || nextLine.indexOf("end gpl") > -1) {
					mInGPL = false;
					continue;
				}
				//Exceptionally deal with begin program/end program and begin data/end data blocks
				matchBeginProg = beginProg.matcher(nextLine);
				matchBeginData = beginData.matcher(nextLine);
				if (matchBeginProg.find() || matchBeginData.find()) {
					mInProgramOrData = true;
					continue;
				} else {
					matchEndProg = endProg.matcher(nextLine);
					matchEndData = endData.matcher(nextLine);
					if (matchEndProg.find() || matchEndData.find()) {
						mInProgramOrData = false;
					}
				}
			}
		} while (nextLine != null);
		mInGPL = false;
		mInProgramOrData = false;
		return wrapped.toString();
	}
	
	public static int getWrapMax() {
		return SyntaxMgr.WRAP_MAX;
	}
	
	private boolean runSyntaxParts(String syntaxString) {
	    if (syntaxString.indexOf("\r\n") > -1) {
	      syntaxString = syntaxString.replace("\r\n", "\n");
	    }
		String[] splitCmds = syntaxString.split("\n");
		for (String cmd : splitCmds) {
		  SpsswMsgCommand cmdObj = new SpsswMsgCommand();
		  cmdObj.initialize();
		  cmdObj.setStrCmd(cmd);
		  mSyntaxPkg.sendAsyncMessage(cmdObj);
		  ComponentState.trace1("Syntax line: (" + cmdObj.getStrCmd() + ")",
		      3840);
		}
		return true;
	}
	
	private int getWrapMax(String text, int inMax) {
        if (inMax < (WRAP_MAX / 4)) {
			return inMax;
		}
		int len = text.length();
		for (int i = 0; i < len; i++) {
			if (text.charAt(i) > 255) {
				return inMax / 2;
			}
		}
		return inMax;
	}
	
	private void waitForUI() {
	  if (SwingUtilities.isEventDispatchThread()) return;
	  // Method waits for the UI event queue to finish processing events
	  // or for a given time limit before thread continue.
      final long MS_TIME_LIMIT = 20000L;
      final long POLL_INTERVAL = 200L;
      long startTime = System.currentTimeMillis();
      long eventTime = 0;
      AWTEvent peekEvent = null;
      EventQueue sysQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();
      while (System.currentTimeMillis() - startTime < MS_TIME_LIMIT) {
        peekEvent = sysQueue.peekEvent();
        if (peekEvent == null) break;
        if (peekEvent instanceof InputEvent) {
          eventTime = ((InputEvent) peekEvent).getWhen();        
        }
        else if (peekEvent instanceof InputMethodEvent) {
          eventTime = ((InputMethodEvent) peekEvent).getWhen();        
        }
        else if (peekEvent instanceof ActionEvent) {
          eventTime = ((ActionEvent) peekEvent).getWhen();        
        }
        else if (peekEvent instanceof InvocationEvent) {
          eventTime = ((InvocationEvent) peekEvent).getWhen();        
        }
        if (eventTime > startTime) break;
        // have event to process, so wait a small interval before checking again
        synchronized(this) {
          try {
            wait(POLL_INTERVAL);
          }
          catch (InterruptedException e) {}
        }
      }
	}
	
  // Activates the front-end's active dataset in the backend when they differ
  private void syncActiveDatasets() {
    LocallyUniqueId activeDSId = DataMgr.getDataMgr().getActiveDocumentId();
    if (activeDSId != null && !activeDSId.isNull()) {
      if (!activeDSId.equals(DataMgr.getDataMgr().getActiveBackendDocumentId())) {
        IDataDocument activeDataDoc = DataMgr.getDataMgr().findDataDocument(activeDSId);
        String aname = activeDataDoc != null ? activeDataDoc.getDatasetName() : "";
        if (aname.length() > 0) {
          String cmdString = "DATASET ACTIVATE " + aname + ".\n";
          runSyntaxParts(cmdString);
        }
      }
    }
  }
  
  private String generateSyntaxDocumentName() {
    String newDocumentName = CoreResUtil.getString("IDS_SYNTAX");
    newDocumentName = newDocumentName + String.valueOf(mUntitledCounter++);
	return newDocumentName;
  }  
  
  // start -- extensible syntax 
  public static ArrayList<SyntaxCommand> getStaticSyntaxCommands() {
	if (mSyntaxCommands == null) {
	  initSyntaxCommands();
	}
	if (!mSyntaxCommandsLicensingCompleted) {
	  validateCommandLicensing ();
	}
	return mSyntaxCommands;
  }
  
  public static void initSyntaxCommands() {
    if(mSyntaxCommands == null) {
    	
      mSyntaxCommands = SchemaReader.initSchema(getScemaFiles());
    }
  }
  
  private static void validateCommandLicensing() {
	CommandUsage cmdUsage = LicenseManager.getLicenseManager().getCommandUsage();
	if (cmdUsage != null) {
	  Iterator<SyntaxCommand> commandIter = mSyntaxCommands.iterator();
	  while (commandIter.hasNext()) {
	    SyntaxCommand command = null;
	    command = commandIter.next();
		ArrayList<String[]> nameParts = command.getCommandNameParts();
		if (nameParts != null && nameParts.size() > 0) {
		  // Only the first name variant is checked
		  String[] parts = nameParts.get(0);
		  String part1 = null;
		  String part2 = null;
		  String part3 = null;
	      if (parts.length >= 1) part1 = parts[0];
	      if (parts.length >= 2) part2 = parts[1];
	      if (parts.length >= 3) part3 = parts[2];
	      try {
		    if (part1 != null) {
	          CommandUsage.CommandUsageStatus cus = cmdUsage.isCommandUseable(part1, part2, part3);
	          if (cus == CommandUsage.CommandUsageStatus.NOT_LICENSED) {
		        command.setIsSupported(false);
	          }
		    }
		  }
	      catch (IllegalArgumentException e) {
			ComponentState.trace1("SyntaxMgr.validateCommandLicensing: IllegalArgumentException", 8);
	      }
		}
	  }
	  mSyntaxCommandsLicensingCompleted = true;
	}
  }
  
	private static ArrayList<File> getScemaFiles() {
		ArrayList<File> files = getSchemaSystemExtensionDirs();
		File homeExt = getSchemaHomeExtDirs();
		if (homeExt != null) {
		  files.add(homeExt);
		}
		File appDataExt = new File (FileLocationsUtil.getAppdataExtensionsDirectory());
		if (appDataExt.isDirectory()) {
		  files.add(appDataExt);
		}
	    File mainSyntaxFiles = geMainSchemaDirs();
	    if(mainSyntaxFiles != null) {
	        files.add(mainSyntaxFiles);
	      }
	    
		return files;
	}
	private static ArrayList<File> getSchemaSystemExtensionDirs(){
	   ArrayList<File> extFiles = new ArrayList<File>();
	   String extDirPaths = System.getenv("SPSS_EXTENSIONS_PATH");	 
	   if(extDirPaths != null) {
	      String[] dirs = extDirPaths.split(";");
	      if(dirs != null) {
	       for(String extPath:dirs){
	      	 File ext = new File(extPath);
	      	 extFiles.add(ext);
	         }
	        }
	      } 
		return extFiles;
		}
	private static File geMainSchemaDirs(){
		return new File(System.getProperty("statistics.home")+"//syntax_xml/");
	}
	private static File getSchemaHomeExtDirs() {			
		return new File(System.getProperty("statistics.home")+"//extensions/");
	}
	// end -- extensible syntax 
	private SyntaxMgr() {
	  // use with singleton only
      try {
        IServerComm comChannel = DataServerProxy.getDataProxy().getServerConnection();
        PackageMgr pkgMgr = PackageMgr.getPkgMgr();
        mSyntaxPkg = pkgMgr.getPackage(comChannel, "SpsswPackage");
        pkgMgr.addPkgMgrListener(this);
        mInGPL = false;
        mInProgramOrData = false;
        mInGplTrans = false;
      } catch (Exception e) {
        e.printStackTrace();
        ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
      }
	}
	
  public SyntaxMgr(BackendPkg pkgMgr) {
    mSyntaxPkg = pkgMgr;
    mInGPL = false;
    mInProgramOrData = false;
    mInGplTrans = false;
  }  

  private String getNextLine(String text, StringIndex startIndex, QuoteHandler quoteHandler) {
	  String nextLine = null;
      boolean need2SplitWrappedBy4IfWrapMax = mWrapMax < 502; 
      int start = startIndex.getIndex();
      int end = start + mWrapMax;
	  if (mInProgramOrData) {
		  end = start + 255;
	  }
      if(end > text.length()) { end = text.length(); }
      String quotePrefix;
      if (end <= start) {
    	nextLine = null;
      } else if (mInProgramOrData) {
    	nextLine = text.substring(start, end);
    	quoteHandler.setSplitType(QuoteSplitType.noSplit);
      } else {        
        // check for imbeded new line
        String[] lines = text.substring(start, end).split("\n", 2);
        boolean wasIndented = false;
    	quotePrefix = "";
    	boolean quotedString = quoteHandler.getSplitQuotes();
    	QuoteSplitType qst = quoteHandler.getSplitType();
       	if (lines.length > 1) {
          end = start + lines[0].length() + 1;
		  if (quotedString && qst.equals(QuoteSplitType.splitSingle)) {
		    quotePrefix = "\'";
          }
		  else if (quotedString && qst.equals(QuoteSplitType.splitDouble)) {
    	    quotePrefix = "\"";
          }
		  // Drop the space that follows a leading '=' on the line
		  if ((text.charAt(start) == '=') && (text.charAt(start+1) == ' ')) {
		    nextLine = quotePrefix + "=" + text.substring(start + 2, end);
		  }
		  else {
            nextLine = quotePrefix + text.substring(start, end);
		  }
          quoteHandler.setSplitType(QuoteSplitType.noSplit);
          mInGplTrans = false;
       } else {  
    	 // Limit the cut to before the end and work back
    	 //    to keep surrogate pairs together
    	 while (end > start && Character.isHighSurrogate(text.charAt(end-1))) --end;
    	 if (end <= start)
    		 return null;
    	 String bytesText = null;
    	 QuoteSplitType qst2 = quoteHandler.inQuote(text.substring(start, end), end-start);
    	 boolean startQuote = (qst2.equals(QuoteSplitType.splitSingle) || qst2.equals(QuoteSplitType.splitDouble));
    	 if (quoteHandler.getSplitQuotes() && (quoteHandler.isSplit() || startQuote)
    			 && end < (text.length() - 1) )  {  
    	   if (quoteHandler.isSplit()) end -= 3; 
    	   if (startQuote) end -= 3;
    	 }
    	 bytesText = text.substring(start, end);
    	 //Recognize the first line of a GPL Transformation 
    	 if (mInGPL) {
    		 String tmp = bytesText.trim(); 
    		 if (!mInGplTrans) {
    		   mInGplTrans = tmp.startsWith("TRANS:");
    		 } else if (end == text.length()) {
    		   mInGplTrans = false;
    		 }
    	 }
    	 int wrapIndex = end - start;
         if (end < text.length() && text.charAt(end) != '\n') {
	         wrapIndex = findWrapPoint(bytesText, quoteHandler);
         }
         QuoteSplitType qst3 = quoteHandler.inQuote(bytesText, wrapIndex);
         quoteHandler.setSplitType(qst3);
         if (quotedString && qst.equals(QuoteSplitType.splitSingle)) {
     	    quotePrefix = "\'";
       	 } else if (quotedString && qst.equals(QuoteSplitType.splitDouble)) {
     	    quotePrefix = "\"";
       	 }
         nextLine = quotePrefix + bytesText.substring(0, wrapIndex);
    	 if (quotedString && qst3.equals(QuoteSplitType.splitSingle)) {
     	   nextLine = nextLine + "\'";
       	 }
       	 else if (quotedString && qst3.equals(QuoteSplitType.splitDouble)) {
     	   nextLine = nextLine + "\"";
       	 }
    	 if (quotedString && quoteHandler.isSplit()) {
      		 // In GPL outside TRANS: strings are joined with a comma, otherwise with "+"
    	   if (mInGPL && !mInGplTrans) {
      	     nextLine = nextLine + ",";
    	   } else {
               nextLine = nextLine + "+";
    	   }
         }
         if (text.length() > (start + wrapIndex)
             && text.charAt(start + wrapIndex) != '\n') {
             nextLine = nextLine + "\n";
         }
         if (need2SplitWrappedBy4IfWrapMax && quotedString && quoteHandler.isSplit()) {
           nextLine = nextLine + WRAP_INDENT;
         }
         wasIndented = quoteHandler.isSplit();
		 end = start + wrapIndex;
      	 if (need2SplitWrappedBy4IfWrapMax && !wasIndented && end < text.length()) {
           nextLine = nextLine + WRAP_INDENT;  
      	 }
       }
      }
      startIndex.setIndex(end);
  	  if (mIsSQL && nextLine != null) {
  		int i = nextLine.indexOf("\n");
  		if (i > 0)
  	      nextLine = CharacterUtil.smartQuote(nextLine.substring(0, i)) + "\n  ";
  		else
  			nextLine = CharacterUtil.smartQuote(nextLine);
  	  }
      return nextLine;
  }

  private int findWrapPoint(String bytesText, QuoteHandler quoteHandler) {
	int finalLevel = bytesText.length();
	if (finalLevel < mWrapMax - 6) {
	  return finalLevel;
	}
	  
    int spaceLevel = lastIndexOf(bytesText, ' ', quoteHandler);
	int tabLevel = lastIndexOf(bytesText, '\t', quoteHandler);
	int commaLevel = lastIndexOf(bytesText, ',', quoteHandler);
    int equalsLevel = lastIndexOf(bytesText, '=', quoteHandler);
	int plusLevel = lastIndexOf(bytesText, '+', quoteHandler);
	int closeParenLevel = lastIndexOf(bytesText, ')', quoteHandler);
	int asteriskLevel = lastIndexOf(bytesText, '*', quoteHandler);
    
    int maxLevel = spaceLevel > commaLevel ? spaceLevel : commaLevel;
	if (spaceLevel > 40) {
      finalLevel = spaceLevel;
	}
	else if (tabLevel > 40) {
	  finalLevel = tabLevel;
	}
	else {
      maxLevel = maxLevel > equalsLevel ? maxLevel : equalsLevel;
      maxLevel = maxLevel > plusLevel ? maxLevel : plusLevel;
      maxLevel = maxLevel > closeParenLevel ? maxLevel : closeParenLevel;
      maxLevel = maxLevel > asteriskLevel ? maxLevel : asteriskLevel;
      finalLevel = maxLevel;
	}
    if (finalLevel <= 1) {
      finalLevel = bytesText.length();
    }
	return finalLevel;
  }

  private int lastIndexOf(String inString, char inMarker, QuoteHandler quoteHandler) {
    int strLen = inString.length();
	int markerLevel = -1;
	boolean markerFound = false;
	while (!markerFound && strLen > 0) {
      markerLevel = inString.lastIndexOf(inMarker, strLen);
      if (markerLevel > -1) {
        markerLevel++;
      }
	  QuoteSplitType qt = quoteHandler.inQuote(inString, markerLevel);
      if ((quoteHandler.isSplit() && quoteHandler.getSplitQuotes()) || qt.equals(QuoteSplitType.noSplit)) {
	    markerFound = true;
	  }
      if (markerLevel > -1) {
        break;
      }
      if (!markerFound) {
        strLen = markerLevel - 1;
      } 
	}
    
    return markerLevel;
  }
  
  private ISyntaxDocument createNewDocFromCore() {
	return createNewDocFromCore(true);  
  }

  private ISyntaxDocument createNewDocFromCore(boolean launchSyntaxwindow) {
    ISyntaxDocument syntaxDoc = new SyntaxDocument();
    Iterator<ISyntaxMgrListener> iter = mSyntaxMgrListeners.iterator();
    while (iter.hasNext()) {
      iter.next().createNewSyntaxDocument(syntaxDoc, launchSyntaxwindow);
    }
    return syntaxDoc;
  }
  
  private enum QuoteSplitType {
	  unknown, noSplit, splitSingle, splitDouble
  }
  
  private class QuoteHandler  {
	
	private boolean mSplitQuotes;
	private QuoteSplitType mSplitType = QuoteSplitType.unknown;
	
	public QuoteHandler(boolean splitQuotes)  {
  	  mSplitQuotes = splitQuotes;
	}
	
	public boolean getSplitQuotes() {
	   return mSplitQuotes;	
	}
	
	public void setSplitQuotes(boolean quotes) {
       mSplitQuotes = quotes;
	}
	
	public QuoteSplitType getSplitType() {
       return mSplitType;
	}
	
	public void setSplitType(QuoteSplitType type) {
	   mSplitType = type;
	}
	
	public boolean isSplit() {
      return mSplitType.equals(QuoteSplitType.splitSingle) 
          || mSplitType.equals(QuoteSplitType.splitDouble);
	}
	
	public QuoteSplitType inQuote(String inString, int endPos) {
      if (endPos == -1) {
        return QuoteSplitType.unknown;
      }
	  QuoteSplitType inWhat = getSplitType(); 
      StringCharacterIterator si = new StringCharacterIterator(inString, 0, endPos, 0);
      char ch = si.current();
      while (ch != CharacterIterator.DONE) {
    	if (ch == '\'') {
          if (inWhat.equals(QuoteSplitType.splitSingle)) {
            inWhat = QuoteSplitType.noSplit;
          } else if (!inWhat.equals(QuoteSplitType.splitDouble)) {
            inWhat = QuoteSplitType.splitSingle;
          }
    	} else if (ch == '"') {
          if (inWhat.equals(QuoteSplitType.splitDouble)) {
            inWhat = QuoteSplitType.noSplit;
          } else if (!inWhat.equals(QuoteSplitType.splitSingle)) {
            inWhat = QuoteSplitType.splitDouble;
          }
    	}
    	ch = si.next();
      }
      return inWhat;
	}
  }
  
  private class StringIndex {
	private int mIndex = 0;
	
	StringIndex(int inInt) {
      mIndex = inInt;
	}
	
	int getIndex() {
	  return mIndex;
	}
	
    void setIndex(int index) {
      mIndex = index;
    }
  }
}
