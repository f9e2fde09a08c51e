package com.qualara.java_client.core.common.fopen;

import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode.DirEntryNodeType;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Vector;

/** 
  * This is a subclass of java.io.File.
  * It is intended to avoid confusion between local file paths and remote file paths.
  * The idea is to validate that a file is intended to be remote when comparing
  * a remote file path to a local one, for example a file chooser that remote files can be chosen.
  * This class delegates to the RemoteFileSystem class to get an adaptable interface.
  *
  * This class uses several aspects of the java.io.File class, and adapts the file 
  * handling requests to the remote file management commands.   
  */
public class RefFile extends File {
	

	private DirEntryNode mNode = null;
	private int mPrefixLength = 0;
	private String mPath = null;

	private Vector<DirEntryNode> mPathNodes = null;
	
	private static RemoteFileSystem fs = new RemoteFileSystem();

	public RefFile(String pathname) {
		this(pathname, 0);
	}
	
	public RefFile(DirEntryNode node, Vector<DirEntryNode> remoteNodePath ) {
		super(""); // We cannot have an uninitialized Superclass, so pass nothing and override all the base methods.
		// if last node does not represent self, add it.
		boolean lastIsSelf = false;
		// The flag is set when the last path node is not this node, so makePath appends the node
		// itself; the name reads the other way round.
		if (remoteNodePath.size() > 0 && remoteNodePath.elementAt(remoteNodePath.size()-1) != node) {
			lastIsSelf = true; 
		}
		// With an empty node vector nothing is appended, so mPath starts as "" until the resolve
		// below.
		mPath = makePath(remoteNodePath, lastIsSelf? node: null);
		mNode = node;
		mPathNodes = remoteNodePath;
		// Now fix up mPath, which is all we use for most things. 
		mPath = this.getAbsolutePath();
		// Now set mPrefixLength from the Path.
		mPrefixLength = fs.prefixLength(this.getAbsolutePath());
	}

	/** Custom version which is required after resolving parent (direct manipulation of file system) **/
	public RefFile(RefFile parent, String child) {
		// The base constructor resolves against parent's base path, which is "" here, so mPath is
		// built from the parent's own path and the prefix is derived from it.
		super(parent, child);
		// Well that works, but didn't give us the full path, so override with the correct one
		String parentPath = parent.getPath();
		mPath = parentPath.endsWith(String.valueOf(getSeparator())) ? parentPath + child : parentPath + getSeparator() + child;
		mPrefixLength = fs.prefixLength(this.getAbsolutePath());
	}
	
	/**
	 * A prefix length of 0 means "derive it", so a path whose real prefix is 0 is re-scanned; the
	 * result is the same.
	 */
	private RefFile(String path, int prefixLength) {
		super(""); // just to satisfy the supercall, we'll override all the base methods
		mPath = path;
		mPrefixLength = prefixLength;
		if (mPrefixLength == 0) {
			// No prefix length given, so derive it from the path.
			mPrefixLength = fs.prefixLength(this.getAbsolutePath());			
		}
	}

	void setRemoteNode(DirEntryNode node){
		mNode = node;
	}

	DirEntryNode getRemoteNode() {
		return mNode;
	}

	String getSystemTypeDescription() {
		return (mNode == null)? null: mNode.getSystemTypeDescription();
	}

	public void setSystemTypeDescription(String systemTypeDescription) {
		if (mNode != null) {
			mNode.setSystemTypeDescription(systemTypeDescription);
		}
	}
	
	public Vector<DirEntryNode> getPathNodes() {
		return mPathNodes;
	}

	void setPathNodes(Vector<DirEntryNode> pathNodes) {
		mPathNodes = pathNodes;
	}

	public String getName() {
		String fileName = "";
		if (mNode != null) { 
			fileName = mNode.getNodeName();
		} else {
			// Both separator kinds are checked, so the name is correct whichever separator mode is
			// set; with no separator at all, i1 is -1 and the whole path is returned.
			int i1 = getPath().lastIndexOf('/');
			int i2 = getPath().lastIndexOf('\\');
			if (i2 > i1) {
				i1 = i2;
			}
			fileName = getPath().substring(i1+1);
		}
		return fileName;
	}

	public String getParent() {
		int i1 = mPath.lastIndexOf(fs.getSeparator());
		if (i1 == -1) {
			// no separator at all -- no parent
			return null;
		}
		// The last separator lies inside the root prefix, e.g. "C:\foo" with prefix 3, so the
		// parent is the root "C:\"; a path that is only the root has no parent.
		if (i1 < mPrefixLength) {
			if (mPrefixLength > 0 && mPath.length() > mPrefixLength) {
				return mPath.substring(0, mPrefixLength);
			}
			return null;
		}
		String parent = mPath.substring(0, i1);
		if (mNode != null) {
			// For a file, mPath ends in a separator-terminated directory and the name, so one more
			// component is dropped to reach the containing folder.
			if (mNode.getNodeType() == DirEntryNodeType.File) {
				// For a file, drop one more path component.
				// Below handles case that there is only one node.
				i1 = parent.lastIndexOf(fs.getSeparator());
				if (i1 < mPrefixLength) {
					if (mPrefixLength > 0 && parent.length() > mPrefixLength) {
						return parent.substring(0, mPrefixLength);
					}
					return null;
				} else {
					return parent.substring(0, i1);
				}
			}
			
		}
		 
		return parent;
	}

	// The superclass was constructed with file(""), so the parent is built
	// from the path nodes or from our own path rather than from the base class.
	public File getParentFile() {
		if (mPathNodes != null) {
			// The node vector is cloned so removing the last entry does not change this file's own
			// path nodes.
			Vector<DirEntryNode> parentNodes =  (Vector<DirEntryNode>)mPathNodes.clone();
			// Throws if mPathNodes is empty; with one node, the parent is null.
			parentNodes.remove(parentNodes.size()-1);
			if (parentNodes.size() == 0) {
				return null;
			}
			DirEntryNode parentNode = parentNodes.get(parentNodes.size()-1);
			return new RefFile(parentNode, parentNodes);
		} else {
			String parentFile = getParent();
			if (parentFile != null) {
				return new RefFile(parentFile, mPrefixLength);
			} else {
				return null;
			}
		}
	}

	/**
	 * Synthesize the path out of the passed node set, separating with the
	 * remote delimiter and adding the current node. 
	 */
	static String makePath(Vector<DirEntryNode> nodes, DirEntryNode currentNodeToAdd) {
		String path = "";
		char sep = getSeparator();
		for (DirEntryNode node : nodes) {
			path += sep + node.getNodeName();
		}
		if (currentNodeToAdd != null) {
			path += sep + currentNodeToAdd.getNodeName();
		}
		// A lone node named "C:" gives "\C:" after the loop, not "C:", so this check only fires
		// when nodes is empty and the current node's name is two characters with ':' second.
		if (path.length() == 2 && path.charAt(1) == ':') {
			// A bare drive like "C:" also gets the separator after it.
			path += sep;
		}
		return path;
	}

	public String getPath() {
		return mPath;
	}

	public boolean isAbsolute() {
		return fs.isAbsolute(this);
	}

	public String getAbsolutePath() {
		return fs.resolve(this);
	}

	public File getAbsoluteFile() {
		String absPath = getAbsolutePath();
		// The remote node and node path are carried over so the new file resolves to the same path
		// and keeps its attributes.
		RefFile file = new RefFile(absPath, this.fs.prefixLength(absPath));
		file.setRemoteNode(getRemoteNode());
		file.setPathNodes(getPathNodes());
		return file;
	}

	public String getCanonicalPath() throws IOException {
		return fs.canonicalize(fs.resolve(this));
	}

	public File getCanonicalFile() throws IOException {
		String canonPath = getCanonicalPath();
		RefFile file = new RefFile(canonPath, this.fs.prefixLength(canonPath));
		file.setRemoteNode(getRemoteNode());
		file.setPathNodes(getPathNodes());
		return file;
	}

	public URI toURI() {
		return super.toURI();
	}

	public boolean canRead() {
		return fs.checkAccess(this, false);
	}

	public boolean canWrite() {
		if (mNode == null) {
			return false;
		} else {
			// 0x10 marks a read-only node
			return ((mNode.getNodeProps() & 0x10) == 0x10)
					? false
					: true;
		}
	}

	public boolean exists() {
		return mNode != null;
	}

	public boolean isDirectory() {
		if (mNode == null) {
			return false;
		} else {
			return mNode.getNodeType() == DirEntryNodeType.File? false: true;
		}
	}

	public boolean isFile() {
		if (mNode == null) {
			return false;
		} else {
			return mNode.getNodeType() == DirEntryNodeType.File? true: false;
		}
	}

	public boolean isHidden() {
		if (mNode == null) {
			return false;
		} else {
			// 0x08 marks a hidden node
			return ((mNode.getNodeProps() & 0x08) != 0)
					? true
					: false;
		}
	 
	}

	public long lastModified() {
		// Remote timestamps count 100 ns ticks from 1601-01-01; subtracting the 1601-to-1970
		// offset and dividing by 10,000 gives Unix milliseconds. Throws NullPointerException when
		// there is no node, as does length().
		return (mNode.getNodeLastWrite() - 116444736000000000l) / 10000l; // convert remote 100ns ticks to unix milliseconds
	}

	public long length() {
		return mNode.getNodeByteSize();
	}

	public boolean createNewFile() throws IOException {
		assert(false);
		return false;
	}

	public int compareTo(File file) {
		// Any non-remote File sorts after this one, so a local and a remote path are never equal.
		if (!(file instanceof RefFile)) {
			return +1;
		}
		return fs.compare(this, (RefFile)file);
	}

	public boolean delete() {
		assert(false);
		return false;
	}

	public void deleteOnExit() {
		assert(false);
	}

	public int getPrefixLength() {
		return mPrefixLength;
	}

	public String[] list() {
		// A non-directory returns null and only directories are sent to the server for
		// listing.
		if (!isDirectory()) {
			return null;
		}
		return fs.list(this);
	}

	public File[] listFiles() {
		String[] nameArray = list();
		if (nameArray == null) {
			return null;
		}
		int n = nameArray.length;
		RefFile[] urfArray = new RefFile[n];
		for (int i = 0; i < n; i++) {
			// Children get this file's path and their names, with no node or path nodes, so they report
			// exists() false until a node is attached.
			urfArray[i] = new RefFile(this, nameArray[i]);
		}
		return urfArray;
	}

	public File[] listFiles(FilenameFilter filter) {
		String ss[] = list();
		if (ss == null)
			return null;
		ArrayList<RefFile> v = new ArrayList<RefFile>();
		for (String s : ss) {
			if ((filter == null) || filter.accept(this, s)) {
				v.add(new RefFile(this, s));
			}
		}
		RefFile[] files = v.toArray(new RefFile[0]);
		return files;
	}

	public File[] listFiles(FileFilter filter) {
		String ss[] = list();
		if (ss == null)
			return null;
		ArrayList<RefFile> v = new ArrayList<RefFile>();
		for (String s : ss) {
			RefFile f = new RefFile(this, s);
			if ((filter == null) || filter.accept(f))
				v.add(f);
		}
		
		RefFile[] files = v.toArray(new RefFile[0]);
		return files;
	}

	public boolean mkdir() {
		assert(false);
		return false;
	}

	public boolean mkdirs() {
		assert(false);
		return false;
	}

	public boolean renameTo(File dest) {
		assert(false);
		return false;
	}

	public boolean setLastModified(long time) {
		assert(false);
		return false;
	}

	public boolean setReadOnly() {
		assert(false);
		return false;
	}

	public static char getSeparator() {
		return fs.getSeparator();
	}

	public boolean equals(Object obj) {
		if ((obj != null) && (obj instanceof RefFile)) {
			// Equality is a case-insensitive comparison of canonical paths; hashCode is not
			// overridden here to match it.
			return compareTo((RefFile) obj) == 0;
		}
		return false;
	}

	public String toString() {
		return super.toString();
	}

	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
