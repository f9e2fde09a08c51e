/*
 * Presents a remote server's file system to a Swing file chooser as a FileSystemView, turning each
 * question about folders and files into an OpenFolder request sent synchronously through the
 * file-open package and building RefFile objects from the node paths in the reply. Every server
 * call goes through serverRequest, which returns null when there is no package or no usable reply,
 * so each caller falls back to an empty or null result. getFiles keeps the last listing in
 * mCurrentFolderPath and mCurrentFiles; createFileObject, isParent and getChild read that cache,
 * and reset clears it. The first successful getDefaultDirectory call also picks Unix or Windows
 * separators for the remote side, so it should run before paths are built from strings.
 */
package com.qualara.java_client.core.common.fopen;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderRequestMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.core.server.packages.FOpenPkg;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.filechooser.FileSystemView;

/**
 * Also registered as a package listener in both constructors, so processMessage receives the
 * package's incoming messages.
 */
public class RemoteFileSystemView extends FileSystemView implements IPackageListener{

    /**
     * Stays null when no file-open package was found; serverRequest then sends nothing and every
     * query degrades to an empty, null or separator-only result.
     */
    private FOpenPkg            mPackage			  = null;
    /**
     * Filled by the first successful getDefaultDirectory call and kept from then on, since reset
     * leaves it alone.
     */
    private RefFile 			mDefaultServerDir     = null;
    /**
     * Cache key for the last listing from getFiles, compared by getPath(); it is set in the same
     * step as mCurrentFiles.
     */
    private RefFile 			mCurrentFolderPath    = null;
    private File[] 				mCurrentFiles         = null;
    /**
     * Sent as the folder text by getFiles whenever the directory carries node paths;
     * textEditString keeps it non-null.
     */
    private String 				mTextEditString       = "";
	// When set, plain files are left out of the getFiles() results.
	private boolean				mFoldersOnly		  = false;
	
	/**
	 * One cached view per local separator style, built lazily by getFileSystemView and dropped by
	 * resetFileSystem.
	 */
	private static RemoteFileSystemView sWindowsFileSystemView = null;
	private static RemoteFileSystemView sUnixFileSystemView = null;
	private static RemoteFileSystemView sGenericFileSystemView = null;
	
	RemoteFileSystemView(){
		// Looks the package up by name on the current data server connection; the cast assumes any
		// package registered under that name is an FOpenPkg.
		IServerComm scom= DataServerProxy.getDataProxy().getServerConnection();
		mPackage=(FOpenPkg)PackageMgr.getPkgMgr().getPackage(scom, "FileOpenPkg");
		
		if(mPackage!=null){
			mPackage.addPackageListener(this);
			// Hands the same package to RemoteFileSystem so both sides talk through one
			// connection.
			RemoteFileSystem.setPackage(mPackage);
		}
	}

	public RemoteFileSystemView(FOpenPkg fopkg){
		mPackage=fopkg;
		
		if(mPackage!=null){
			mPackage.addPackageListener(this);
			RemoteFileSystem.setPackage(mPackage);
		}
	}
	
	public void reset(){
        // Only the listing cache and typed text are cleared; the cached default directory
        // survives, so no new separator detection happens.
        mCurrentFolderPath =null;
        mCurrentFiles      =null;
        mTextEditString    ="";
	}
	
	public static void resetFileSystem(){
		// The next getFileSystemView call builds fresh instances, which look up the package again.
		sWindowsFileSystemView = null;
		sUnixFileSystemView    = null;
		sGenericFileSystemView = null;		
	}
	
	// returns a null IPackage if no file open package was available
	final IPackage getPackage() {
		return mPackage;
	}
	
	    // returns a cached view chosen by the local separator character
	    public static RemoteFileSystemView getFileSystemView() {
	    	// The subclass is chosen by the local platform's separator, not the remote one: on
	    	// Windows '\\' gives the Windows view, '/' gives the Unix view, and any other
	    	// character gives the generic view.
	    	if (File.separatorChar == '\\') {
	            if (sWindowsFileSystemView == null) {
	                sWindowsFileSystemView = new RefWindowsFileSystemView();
	            }
	            return sWindowsFileSystemView;
	        } else if (File.separatorChar == '/') {
	            if (sUnixFileSystemView == null) {
	                sUnixFileSystemView = new RefUnixFileSystemView();
	            }
	            return sUnixFileSystemView;
	        }
	        if (sGenericFileSystemView == null) {
	            sGenericFileSystemView = new RefGenericFileSystemView();
	        }
	        return sGenericFileSystemView;
	    }

	    public void setFoldersOnlyMode( boolean foldersOnly ) {
			mFoldersOnly = foldersOnly;
		}
		
	    public void textEditString(String string) {
	    	if (string == null){
				mTextEditString = "";
			}
	    	else{
				mTextEditString = string;
			}
		}
	    
	    
		@Override
		public File createNewFolder(File containingDir) throws IOException {
			assert false;
			return null;
		}
		
		// for remote folders the folder's listing is searched as well
	    @Override
	    public boolean isParent(File folder, File file) {
	    	
	        if (folder == null || file == null) {
	            return false;
	        }
	        // Plain files and non-remote folders can only be matched by their direct parent, with
	        // no server call.
	        if(!(folder instanceof RefFile && folder.isDirectory())){
	        	return folder.equals(file.getParentFile());
	        }		        
	        File parent = file.getParentFile();// note: non-symbolic link, we're not calling getCanonicalfile() here
	        if (parent != null && parent.equals(folder)) {
	            return true;
	        }
	        // For a remote folder whose entries don't report it as their parent, the folder's
	        // listing is checked too; this costs a server round trip unless the folder is the
	        // cached one.
	        File[] camelCaseFiles = getFiles(folder, false);
	        for (File camelCaseFile : camelCaseFiles) {
	            if (file.equals(camelCaseFile)) {
	                return true;
	            }
	        }
	        return false;
	    }

	    @Override
	    public File getChild(File parent, String name) {
	        // Names are matched exactly and case-sensitively against the listing; with no match a
	        // new object is built from the name, which then has no remote node from the listing.
	        if (parent instanceof RefFile && parent.isDirectory()) {
	            File[] fncs = getFiles(parent, false);
	            for (File f : fncs) {
	                if (f.getName().equals(name)) {
	                    return f;
	                }
	            }
	        }
	        return createFileObject(parent, name);
	    }


	    @Override
	    public boolean isFileSystem(File f) {
	    	
	        // Any remote entry with a node counts as part of the file system except the desktop
	        // node, which isFileSystemRoot reports instead.
	        if (f instanceof RefFile) {
	            DirEntryNode entry = ((RefFile)f).getRemoteNode();
	            if ( entry != null ) {
	                return entry.getNodeType() != DirEntryNode.DirEntryNodeType.SpecialFolderDesktop;
	            }
	        }
	        return false;
	    }

	    @Override
	    public boolean isHiddenFile(File file) {
	        return file instanceof RefFile && ((RefFile)file).isHidden();
	    }

	    @Override
	    public boolean isFileSystemRoot(File path) {
	        if (path instanceof RefFile) {
	            DirEntryNode entry = ((RefFile)path).getRemoteNode();
	            if ( entry != null ) {
	                return entry.getNodeType() == DirEntryNode.DirEntryNodeType.SpecialFolderDesktop;
	            }
	        }
	        return false;
	    }
	    
	    @Override
	    public boolean isDrive(File path) {
	        if (path instanceof RefFile) {
	            RefFile file = (RefFile)path;
	            if ( file.getRemoteNode() != null) {
	                return file.getRemoteNode().getNodeType() == DirEntryNode.DirEntryNodeType.SpecialFolderGeneric;
	            }
	        }
	        return false;
	    }	    

	    @Override
	    public boolean isComputerNode(File path) {
	        if (path instanceof RefFile) {
	            RefFile file = (RefFile)path;
	            if ( file.getRemoteNode() != null) {
	                return file.getRemoteNode().getNodeType() == DirEntryNode.DirEntryNodeType.SpecialFolderMyComp;
	            }
	        }
	        return false;
	    }

	    @Override
	    public File[] getRoots() {
	    	String FNC = "RFSV.getRoots()";
	    	ComponentState.trace1(FNC, 1024);

	        RefFile     myPath[] = new RefFile[0];

	        // Request type 0 with empty text and no path, so serverRequest sends only a desktop
	        // node.
	        DataMsgWrapper   msgWrapper = serverRequest( 0, "", "", "", null );

	        if ( msgWrapper != null ) {
	            OpenFolderResponseMsg openFolderResponseMsg = (OpenFolderResponseMsg)msgWrapper.getDataMsg();
	            Vector<DirEntryNode> responseNodes = openFolderResponseMsg.getSelectedNodePath();

	            // The root is the last node of the selected path, carrying a cloned copy of that
	            // path; with no nodes the result stays an empty array.
	            if ( responseNodes != null && responseNodes.size() > 0 ) {
	                Vector<DirEntryNode> dirEntryVec = cloneNodes(responseNodes);
	                DirEntryNode dnNode = dirEntryVec.get(dirEntryVec.size()-1);
	                myPath = new RefFile[1];
	                myPath[0] = new RefFile( dnNode, dirEntryVec );
	            }
	            // The wrapper is reset only after the nodes have been read from its message.
	            msgWrapper.reset();
	        }

	        return myPath;
	    }

	    @Override
	    public File getDefaultDirectory() {
	    	String FNC = "RFSV.getDefaultDirectory()";
	    	ComponentState.trace1(FNC, 1024);

	        RefFile defServerDir = mDefaultServerDir;

	        // A found directory is cached for later calls; without a package a separator-only
	        // RefFile is returned each time and nothing is cached.
	        if (defServerDir == null) {
	            // this is when we haven't hooked into the server to get the remote file system working
	            if (mPackage == null) {
	                return new RefFile(RefFile.getSeparator()+"");
	            }
	            DataMsgWrapper   msgWrapper = serverRequest(0, "/|:|\\", "*.*", ".*", null);
	            if ( msgWrapper != null ) {
	                OpenFolderResponseMsg openFolderResponseMsg = (OpenFolderResponseMsg)msgWrapper.getDataMsg();

	                Vector<DirEntryNode> responseNodes = openFolderResponseMsg.getSelectedNodePath();
	                // Separator detection: more than one node with an empty first name means Unix,
	                // e.g. names "", "home", "user" give Unix, while "C:", "Users" or a single
	                // node give Windows.
	                if ((responseNodes.size() > 1) && (responseNodes.get(0).getNodeName().length() == 0)) {
	                    RemoteFileSystem.setUnixSeparators();
	                } else {
	                    RemoteFileSystem.setWindowsSeparators();
	                }
	                Vector<DirEntryNode> dirEntryVec = cloneNodes(responseNodes);
	                DirEntryNode dnNode = dirEntryVec.get(dirEntryVec.size()-1);
	                mDefaultServerDir = new RefFile(dnNode, dirEntryVec);
	                defServerDir = mDefaultServerDir;
	                ComponentState.trace1("Default server dir: "+defServerDir.getPath(), 1024);
	                msgWrapper.reset();
	            }
	        }
	        return defServerDir;
	    }

	    @Override
	    public File createFileObject(File dir, String filename) {
	        // With no parent the filename is taken as the whole path.
	        if (dir == null) {
	            return new RefFile(filename);
	        }
	        // The parent must be a RefFile, because it is cast to one before the child is built.
	        assert dir instanceof RefFile;
	        RefFile myPath = new RefFile((RefFile)dir, filename);
	        return myPath;
	    }

	    @Override
	    public File createFileObject(String path) {
	        // A bare name is resolved against the last listed folder, e.g. "a.txt" with cached
	        // folder /home becomes /home plus the separator plus "a.txt"; with no cached folder
	        // the path becomes the empty string.
	        if (path.indexOf(RefFile.getSeparator()) == -1) {
	            path = mCurrentFolderPath == null ? "" : mCurrentFolderPath.getAbsolutePath()+RefFile.getSeparator()+path;
	        }

	        File f = new RefFile(path);
	        if (isFileSystemRoot(f)) {
	            f = createFileSystemRoot(f);
	        }
	        return f;
	    }

	    @Override
	    public synchronized File[] getFiles(File dir, boolean useFileHiding) {
	    	String FNC = "RFSV.getFiles( ";
	    	assert dir instanceof RefFile;
	    	
	        RefFile dirFile = (RefFile)dir;
	        String dirPath="";
	        try {
	            // The canonical path, or the plain path if that fails, is used for tracing and as
	            // the folder text when the directory has no node path.
	            dirPath = dirFile.getCanonicalPath();
	        } catch (IOException e) {
	            e.printStackTrace();
	            dirPath = dirFile.getPath();
	        }
	        FNC = FNC + dirPath + " )";
	        ComponentState.trace1(FNC, 1024);
	        File files[] = null;

	        // A cache hit returns a clone, so callers cannot change the cached array.
	        if (mCurrentFolderPath != null && mCurrentFolderPath.getPath().equals(dirFile.getPath())) {
	        	ComponentState.trace1("Using cached file set", 1024);
	            try {
	                // If mCurrentFiles is null, clone() throws; the catch turns that into a fresh
	                // server request instead of a failure.
	                return mCurrentFiles.clone();
	            } catch (Exception e) {
	                // the cached set was cleared, fall through and ask the server again
	            }
	            ComponentState.trace1("Cached file set was reset, refreshing", 1024);
	        }

	        String filePattern =  "*.*";	        
	        String folderPath =  dirPath; 
	        
	        Vector<DirEntryNode> dirEntryVec = dirFile.getPathNodes();
	        // A directory with node paths is identified by those nodes, so the text field sent is
	        // the typed text rather than the path string.
	        if ( dirEntryVec != null ) folderPath = mTextEditString;

	        // Request type 1 lists the folder contents with an all-files mask.
	        DataMsgWrapper   msgWrapper = serverRequest(1, folderPath, filePattern, "", dirEntryVec);

	        if ( msgWrapper != null ) {
	            OpenFolderResponseMsg openFolderResponseMsg = (OpenFolderResponseMsg)msgWrapper.getDataMsg();
	            Vector<DirEntryNode> folderEntries = openFolderResponseMsg.getFolderContents();
	            Vector<DirEntryNode> responseNodes = openFolderResponseMsg.getSelectedNodePath();

	            Vector<File> dnVec = new Vector<File>();
	            for (DirEntryNode dnNode : folderEntries) {
	                // node property bit 8 marks a hidden entry
	                if (!useFileHiding || (dnNode.getNodeProps() & 8) == 0) {
	                	// In folders-only mode every node type whose ordinal is at most that of
	                	// File is dropped, so this relies on the enum's declaration order.
	                	if(! (mFoldersOnly && (dnNode.getNodeType().ordinal() <= DirEntryNode.DirEntryNodeType.File.ordinal()))){
		                	// Each child's path is its own copy of the selected folder path plus
		                	// the child node, so children never share one vector.
		                	Vector<DirEntryNode> folderPathVec = cloneNodes(responseNodes);
		                    folderPathVec.add(dnNode);
		                    dnVec.add(new RefFile(dnNode, folderPathVec));
	                	}
	                }
	            }
	            // The cache is replaced only when the reply has a selected path; otherwise an
	            // empty array is returned and the previous cache stays.
	            Vector<DirEntryNode> dirPathVec = cloneNodes(responseNodes);
	            if (dirPathVec.size() > 0) {
	                DirEntryNode dnNode = dirPathVec.get(dirPathVec.size()-1);
	                mCurrentFolderPath = new RefFile( dnNode, dirPathVec );
	                mCurrentFiles = (File[])dnVec.toArray(new RefFile[dnVec.size()]);
	                files = mCurrentFiles.clone();
	            }
	            msgWrapper.reset();            
	        }
	        ComponentState.trace1("Leaving RFSV.getFiles()", 1024);

	        if (files == null) {
	            files = new RefFile[0];
	        }
	        return files;
	    }

	    @Override
	    public File getParentDirectory(File dir) {
	    	// A remote file's parent comes from the RefFile itself; other files use Swing's
	    	// default.
	    	if (dir instanceof RefFile) {
	            return dir.getParentFile();
	        }
	        return super.getParentDirectory(dir);
	    }

	    /**
	     * Root wrapper that always reports itself as a directory and uses its full path as its
	     * display name.
	     */
	    static class RefFileSystemRoot extends RefFile {

	        public RefFileSystemRoot(File f) {
	            // The argument must be a RefFile; it is wrapped with an empty child name.
	            super((RefFile)f,"");
	        }

	        @Deprecated
	        public RefFileSystemRoot(String path) {
	            super(path);
	        }

	        @Override
	        public boolean isDirectory() {
	            return true;
	        }

	        @Override
	        public String getName() {
	            String name = getPath();
	            return name;
	        }
	    }

	    @Override
	    protected File createFileSystemRoot(File file) {
	        return new RefFileSystemRoot(file);
	    }
	    
	    /**
	     * Resolves a typed path on the server without touching the listing or default-directory
	     * caches; returns null when there is no reply or the reply path has at most one node.
	     */
	    public File getDirectoryForPath( String folderPathName ) { 
	    	String FNC = "RFSV.getDirectoryForPath()";
	    	ComponentState.trace1(FNC, 1024);

	        RefFile servDir = null;
	        if (mPackage == null) {
	            // this is when we haven't hooked into the server to get the remote file system working
	            return new RefFile(RefFile.getSeparator()+"");
	        }
	        
	        DataMsgWrapper   msgWrapper = serverRequest(0, folderPathName, "*.*", ".*", null);
	        if ( msgWrapper != null ) {
	            OpenFolderResponseMsg openFolderResponseMsg = (OpenFolderResponseMsg)msgWrapper.getDataMsg();

	            // Copied into a new vector so the RefFile keeps its nodes after the wrapper is
	            // reset.
	            Vector<DirEntryNode> responseNodes = new Vector<DirEntryNode>(openFolderResponseMsg.getSelectedNodePath());
	            // A one-node reply is treated as not found, since a real directory sits below at
	            // least one ancestor node.
	            if (responseNodes.size() > 1) {
	                DirEntryNode dnNode = responseNodes.get(responseNodes.size()-1);
	                servDir = new RefFile(dnNode, responseNodes);
	                ComponentState.trace1("Returned server dir: "+servDir.getPath(), 1024);
	            } else {
	                ComponentState.trace1("Server dir was null for request: "+folderPathName, 1024);
	                servDir = null;
	            }
	            msgWrapper.reset();
	        }
	        return servDir;
	    }

		@Override
		public boolean processMessage( DataMsgWrapper msg ){  
			boolean retVal = false;
			
	        if ( msg != null  &&
        		 msg.getDataMsg() instanceof OpenFolderResponseMsg) {
				OpenFolderResponseMsg openFolderResponseMsg = (OpenFolderResponseMsg)msg.getDataMsg();
				// True only for an OpenFolder response whose error code is 0; any other message
				// type gives false.
				retVal = (( openFolderResponseMsg.errorExists() ) == 0);
	        }
				
			return retVal;
		}

	    public OpenFolderResponseMsg validateFile(Vector<DirEntryNode> entryVec, String path, int entryType ) {
	    	DataMsgWrapper   msgWrapper = null;
			// Callers always get a message back; with no reply it is a fresh, empty response.
			OpenFolderResponseMsg openFolderResponseMsg = new OpenFolderResponseMsg();// set an empty msg and return it if there is no response from server
			// make the server request	    
	    	msgWrapper = serverRequest(entryType, path, "", "", entryVec);

	        if ( msgWrapper != null ) {
	            openFolderResponseMsg = (OpenFolderResponseMsg)msgWrapper.getDataMsg();
	            msgWrapper.reset();
	            // Copies the requested node types onto the reply's selected path when the names
	            // line up.
	            fixupResponseMessageEntries(entryVec, openFolderResponseMsg.getSelectedNodePath());
	        }
			return openFolderResponseMsg;
	    }
	    
	    /**
	     * Returns null without a package, with no reply, or with a reply of the wrong type; the
	     * last two also dispatch error code -6.
	     */
	    protected DataMsgWrapper serverRequest(int requestType, String text, String fileMask, String otherText, Vector<DirEntryNode> path) {
	    	DataMsgWrapper   msgWrapper = null;
	        
	    	if (mPackage != null) {
	        	OpenFolderRequestMsg msgToSend = new OpenFolderRequestMsg();
	        	msgToSend.initialize(requestType, fileMask, text, otherText);
	        	// A null path is sent as a single desktop node, which is how getRoots and
	        	// getDefaultDirectory start from the top.
	        	if ( path == null ) {
	        		msgToSend.appendToPathList( new DirEntryNode(DirEntryNode.DirEntryNodeType.SpecialFolderDesktop) );
	        	}else {
	        		for(DirEntryNode entry: path) {
	        			msgToSend.appendToPathList(entry);
	        		}
	        	}
	        	
	        	// Blocks until the package returns a reply; the second argument names the response
	        	// type expected.
	        	msgWrapper = mPackage.sendSynchronousMessage( msgToSend, "VSerializable::OpenFolderResponse" );
	        	// this should never happen but just in case protect against it
	            if ( msgWrapper == null ||  
	        		 ! ( msgWrapper.getDataMsg() instanceof OpenFolderResponseMsg )) { 
	                if ( msgWrapper != null ) {
	                    msgWrapper.reset();
	                }
	                msgWrapper = null;
	                ErrorDispatcher.getErrorDispatcher().dispatchError( (short) -6);
	            }  
	        }
	    	return msgWrapper;
	    }

	    private void fixupResponseMessageEntries(Vector<DirEntryNode> requestedNodes, Vector<DirEntryNode> responseNodes) {
	        // check the response against the request and copy the requested node types over when the names match
	        if ( requestedNodes == null || responseNodes == null ) {
	            return;
	        }
	        // Only the common prefix is compared, e.g. 3 requested and 2 returned nodes compare
	        // the first 2.
	        int numNodes = Math.min(requestedNodes.size(), responseNodes.size());
	        // look for a match
	        for ( int i=0; i<numNodes; i++) {
	            // A single case-insensitive name mismatch leaves every node unchanged.
	            if (!requestedNodes.get(i).getNodeName().equalsIgnoreCase( responseNodes.get(i).getNodeName()))
	                return; // no need to continue if there's nothing to fixup
	        }

	        for ( int i=0; i<numNodes; i++ ) {
	            if (requestedNodes.get(i).getNodeType() != responseNodes.get(i).getNodeType()) {
	                // Changes the response nodes in place, so the caller's message sees the
	                // requested types.
	                responseNodes.get(i).setNodeType(requestedNodes.get(i).getNodeType());
	            }
	        }
	    }

	    private Vector<DirEntryNode> cloneNodes(Vector<DirEntryNode> nodes) {
	    	// Vector.clone copies the list but not the nodes, so node changes are shared while
	    	// adding to the copy is not.
	    	Vector<DirEntryNode> result = (Vector<DirEntryNode>) nodes.clone();
	    	return result;
	    }

}
