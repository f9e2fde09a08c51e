package com.qualara.java_client.core.common.fopen;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderRequestMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.core.server.packages.IPackage;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class RemoteFileSystem {

	/**
	 * This is shared by every instance, and list returns null until setPackage has been called.
	 */
	static IPackage sPackage = null;
	
	static void setPackage(IPackage pm) {
		sPackage = pm;
	}
	
	public static final int BA_EXISTS      = 0x01;
	public static final int BA_REGULAR     = 0x02;
	public static final int BA_DIRECTORY   = 0x04;
	public static final int BA_HIDDEN      = 0x08;
	
	/* -- Normalization and construction -- */

	public char getSeparator() {
		return mSlash;
	}

	@Deprecated
	public char getPathSeparator() {
		return ':';
	}

	/* Check that the given pathname is normal. If not then return a
	   normalized version of it.
     */
	public String normalize(String path) {
		int n = path.length();
		char slash = mSlash;
		char altSlash = mAltSlash;
		char prev = 0;
		for (int i = 0; i < n; i++) {
			char c = path.charAt(i);
			// An alternate slash right after a slash restarts one char earlier, so the pair
			// collapses into one separator.
			if (c == altSlash)
				return normalize(path, n, (prev == slash) ? i - 1 : i);
			// The check needs i > 1 because a doubled slash at the very start is a UNC prefix and
			// must stay.
			if ((c == slash) && (prev == slash) && (i > 1))
				return normalize(path, n, i - 1);
			// A colon past index 1 restarts from 0, so normalizePrefix can drop the slashes before
			// a drive, e.g. "/c:/x" becomes "c:\\x".
			if ((c == ':') && (i > 1))
				return normalize(path, n, 0);
			prev = c;
		}
		// A trailing slash is removed, but the offset n - 1 is below 3 for roots like "z:\\" or
		// "\\", which are rebuilt with their slash.
		if (prev == slash) return normalize(path, n, n - 1);
		return path;
	}

	/* Compute the length of this pathname string's prefix.  The pathname
	   string must be normalized.  */
	public int prefixLength(String pathname) {
		char slash = mSlash;
		int n = pathname.length();
		if (n == 0) return 0;
		char c0 = pathname.charAt(0);
		char c1 = (n > 1) ? pathname.charAt(1) : 0;
		if (c0 == slash) {
			if (c1 == slash) return 2;	/* Absolute UNC pathname "\\\\foo" */
			return 1;				/* Drive-relative "\\foo" */
		}
		if (isLetter(c0) && (c1 == ':')) {
			if ((n > 2) && (pathname.charAt(2) == slash)) return 3; /* Absolute local pathname "z:\\foo" */
			return 2;				/* Directory-relative "z:foo" */
		}
		return 0;					/* Completely relative */
	}

	/* Resolve a child pathname against a parent pathname.
	   The child pathname string must be normalized.
  */
	public String resolve(String parent, String child) {
		int pn = parent.length();
		if (pn == 0) return child;
		int cn = child.length();
		if (cn == 0) return parent;

		String c = child;
		int childStart = 0;
		int parentEnd = pn;

		if ((cn > 1) && (c.charAt(0) == mSlash)) {
			if (c.charAt(1) == mSlash)
				childStart = 2;
			else
				childStart = 1;
			// A child made only of one or two slashes adds nothing. The parent comes back without
			// its trailing slash.
			if (cn == childStart) { // Child is double slash
				if (parent.charAt(pn - 1) == mSlash)
					return parent.substring(0, pn - 1);
				return parent;
			}
		}

		if (parent.charAt(pn - 1) == mSlash)
			parentEnd--;

		// For parent "c:\\a\\" and child "b", parentEnd is 4 and strlen is 5. One more char is
		// added for the separator, giving "c:\\a\\b".
		int strlen = parentEnd + cn - childStart;

		char[] theChars = null;

		// If the char at childStart is already a slash, no separator is inserted. This also covers
		// a lone "\\" child.
		if (c.charAt(childStart) == mSlash) {
			theChars = new char[strlen];
			parent.getChars(0, parentEnd, theChars, 0);
			child.getChars(childStart, cn, theChars, parentEnd);
		} else {
			theChars = new char[strlen + 1];
			parent.getChars(0, parentEnd, theChars, 0);
			theChars[parentEnd] = mSlash;
			child.getChars(childStart, cn, theChars, parentEnd + 1);
		}

		return new String(theChars);
	}

	@Deprecated
	public String getDefaultParent() {
		return ("" + mSlash);
	}

	@Deprecated
	public String fromURIPath(String path) {
		String p = path;
		if ((p.length() > 2) && (p.charAt(2) == ':')) {
			// "/z:/foo" -> "z:/foo"
			p = p.substring(1);
			// (Note: No assert here)
			if ((p.length() > 3) && p.endsWith("/")) p = p.substring(0, p.length() - 1);
		} else if ((p.length() > 1) && p.endsWith("/")) {
			// "/foo/" --> "/foo"
			p = p.substring(0, p.length() - 1);
		}
		return p;
	}

	/* -- Path operations -- */

	public boolean isAbsolute(RefFile f) {
		int pl = f.getPrefixLength();
		// A prefix of 2 is absolute only for UNC "\\\\". "z:foo" is relative to the drive's
		// current directory.
		return ((pl == 2) && (f.getPath().charAt(0) == mSlash)) || (pl == 3);
	}

	/* A pathname is absolute if its prefix ends with "\\", i.e. it is
   either UNC ("\\\\\\") or "x:\\". */

	public String resolve(RefFile refFile) {
		StringBuilder fullPath = new StringBuilder().append(mSlash);

		Vector entries = refFile.getPathNodes();
		if (entries == null)
		{
			ComponentState.trace1("No path nodes in RFS.resolve()", 0xf00);
			return refFile.getPath();
		}

		// check for computer or server preamble (two leading slashes)
		boolean isFolderPending = false;
		// If any folder or file node exists, a second separator is added so the path begins like a
		// UNC path. A later drive node replaces this start.
		for (Object o : entries)
		{
			DirEntryNode dirNode = (DirEntryNode)o;
			if ((dirNode.getNodeType() == DirEntryNode.DirEntryNodeType.FileSystemFolder) ||
					(dirNode.getNodeType() == DirEntryNode.DirEntryNodeType.File))
			{
				isFolderPending = true;
				fullPath.append(mSlash);
				break;
			}
		}

		String specialFolderName = null;
		for (Object o : entries)
		{
			DirEntryNode dirNode = (DirEntryNode)o;
			String entryPath = dirNode.getNodeName();

			if (dirNode.getNodeType() == DirEntryNode.DirEntryNodeType.FileSystemFolder)
			{
				// check for drive prefix
				int colonIdx = entryPath.lastIndexOf(':');
				if (colonIdx > 0)
				{
					// if found, make that the beginning of the folder node, effectively throwing away
					// any leading slash
					fullPath = new StringBuilder(entryPath.substring(colonIdx - 1, colonIdx + 1)).append(mSlash);
				}
				else
				{
					// check for special symbolic directory
					if (specialFolderName != null)
					{
						fullPath.append(specialFolderName).append(mSlash).
										append(entryPath).append(mSlash);
					}
					else
					{
						fullPath.append(entryPath).append(mSlash);
					}
				}
				isFolderPending = false;
				specialFolderName = null;
				continue;
			}
			// While a folder is pending, only file nodes are appended. A generic special folder
			// name is held and put in front of the next filesystem folder. Other node types are
			// skipped.
			if (isFolderPending)
			{
				if (dirNode.getNodeType() == DirEntryNode.DirEntryNodeType.SpecialFolderGeneric)
				{
					specialFolderName = entryPath;
					continue;
				}
				if (dirNode.getNodeType() != DirEntryNode.DirEntryNodeType.File)
				{
					continue;
				}
			}
			fullPath.append(entryPath).append(mSlash);
		}

		// drop the trailing slash
		int totalLength = fullPath.length();
		// A length of 3 or less keeps the slash of a root such as "c:\\".
		if (totalLength > 3)
		{
			if (fullPath.substring(totalLength - 1, totalLength).charAt(0) == mSlash)
			{
				fullPath.deleteCharAt(totalLength - 1);
			}
		}

		return fullPath.toString();
	}

	/* Return the canonical pathname string of this pathname.
	   Only the normalized form of the pathname is computed; nothing
	   is resolved against the remote file system. */

	public String canonicalize(String path) throws IOException {
        // Only the normalized form is returned. Nothing is looked up on the server.
        return normalize(path);
	}

	/* -- Attribute accessors -- */

	/* Return the boolean attributes for the given file, as a vector of
	   bits.
  */
	@Deprecated
	public int getBooleanAttributes(RefFile f) {
		int rv = 0;
		if (f.isHidden()) rv |= BA_HIDDEN;
		if (f.exists()) rv |= BA_EXISTS;
		// BA_REGULAR is set for every non-directory, even one that does not exist.
		if (f.isDirectory()) rv |= BA_DIRECTORY;
		else rv |= BA_REGULAR;
		return rv;
	}

	/* Check whether the file with the given pathname grants
	   the specified access.
  */
	public boolean checkAccess(RefFile f, boolean write) {
		return true;
	}

	/* Return the time that the file with the given pathname was last
		modified.
 */
	@Deprecated
	public long getLastModifiedTime(RefFile f) {
		return f.lastModified();
	}

	/* Return the length of the file with the given pathname.
	 */
	public long getLength(RefFile f) {
		return f.length();
	}


	/* -- File operations -- */

	/* Create a file atomically if the file does not already exist.
  */
	@Deprecated
	public boolean createFileExclusively(String path) throws IOException {
		assert false;
		return false;
	}

	/* Delete the file. */
	public boolean delete(RefFile f) {
		assert false;
		return false;
	}

	/**
		deleteOnExit support.  Do nothing for this OS specific RFS.
	 */
	public boolean deleteOnExit(File f) {
		assert false;
		return false;
	}

	/* List the elements of a directory.
	   Return an array of pathnames
   */
	public String[] list(RefFile f)
	{
		// Returns null when no package is set, when the response is missing or of another type, or
		// when the server reports an error. An empty folder gives an empty array.
		if (sPackage == null)
		{
			return null;
		}

		String[] results = null;

		OpenFolderRequestMsg request = new OpenFolderRequestMsg();
		request.initialize(1, "*.*|*.*||", f.getPath(), "");
		DataMsgWrapper response = null;
		response = sPackage.sendSynchronousMessage(request, "VSerializable::OpenFolderResponse");
		if ((response != null) && (response.getDataMsg() instanceof OpenFolderResponseMsg))
		{
			OpenFolderResponseMsg ofResponse = (OpenFolderResponseMsg)response.getDataMsg();
			if (ofResponse.errorExists() == 0)
			{
				Vector nodes = ofResponse.getFolderContents();
				results = new String[nodes.size()];
				for (int i = 0; i < results.length; i++)
				{
					DirEntryNode dirNode = (DirEntryNode)nodes.get(i);
					results[i] = dirNode.getNodeName();
				}
			}
		}

		if (response != null)
		{
			// The response is reset only after the node names have been copied out.
			response.reset();
		}

		return results;
	}

	/* Create a new directory denoted by the pathname of this File. */
	@Deprecated
	public boolean createDirectory(RefFile f) {
		assert false;
		return false;
	}

	/* Rename the file denoted by the pathname of this File.  This can
	   be used to move a file from one directory to another.
	 */
	public boolean rename(RefFile f1, RefFile f2) {
		assert false;
		return false;
	}

	/* Set the last-modified time of the file or directory denoted
		by the pathname of this File.
 */
	@Deprecated
	public boolean setLastModifiedTime(RefFile f, long time) {
		assert false;
		return false;
	}

	/* Mark the file or directory denoted by the pathname of this File
		so that only read operations are allowed.
 */
	@Deprecated
	public boolean setReadOnly(RefFile f) {
		assert false;
		return false;
	}


	/* -- Filesystem interface  -- */

	/* Return all the filesystem roots. */
	@Deprecated
	public RefFile[] listRoots() {
		RefFile[] rv = new RefFile[0];
		return rv;
	}


	/* -- Basic infrastructure -- */

	public int compare(RefFile f1, RefFile f2) {
		// by default compare case insensitive
		int ret = 0;
		try
		{
			// If either canonical path fails, 0 is returned and the two files compare as equal.
			ret = f1.getCanonicalPath().compareToIgnoreCase(f2.getCanonicalPath());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	public int hashCode(RefFile f) {
		// The path is lowercased so paths that differ only in case hash alike.
		return f.getPath().toLowerCase().hashCode() ^ 0x12d591;
	}

	/* -- Normalization operations -- */

	/* Normalize the drive or UNC prefix of the given pathname, whose length
	   is len, into sb and return the offset where the rest of the pathname
	   starts.
  */
	private int normalizePrefix(String pathname, int len,
	                            StringBuilder sb)
	{
		int src = 0;
		while ((src < len) && isSlash(pathname.charAt(src))) {
			src++;
		}
		char c;
		if ((len - src >= 2)
				&& isLetter(c = pathname.charAt(src))
				&& (pathname.charAt(src + 1) == ':')) {
			// Remove leading slashes if followed by drive specifier.
			// This hack is necessary to support file URLs containing drive
			// specifiers (e.g., "file://c:/path").  As a side effect,
			// "/c:/path" can be interpreted as an absolute path, which is to
			// be expected on Windows anyway.
			//
			sb.append(c);
			sb.append(':');
			src += 2;
		} else {
			src = 0;
			// Without a drive, src goes back to 0 so the leading slashes stay for the main loop to
			// collapse. Only a UNC "\\\\" keeps its first slash here.
			if ((len >= 2)
					&& isSlash(pathname.charAt(0))
					&& isSlash(pathname.charAt(1))) {
				// UNC pathname: Retain first slash; leave src pointed at
				// second slash so that further slashes will be collapsed
				// into the second slash.  The result will be a pathname
				// beginning with "\\\\" followed (most likely) by a host
				// name.
				src = 1;
				sb.append(mSlash);
			}
		}
		return src;
	}

	/* Normalize the given pathname, whose length is len, starting at the given
   offset; everything before this offset is already normal.
*/
	private String normalize(String pathname, int len, int off) {
		if (len == 0) return pathname;
		// Offsets 1 and 2 can fall inside a "\\\\" or "z:" prefix, so the whole prefix is
		// normalized again from 0.
		if (off < 3) off = 0;	/* Avoid fencepost cases with UNC pathnames */
		StringBuilder sb = new StringBuilder(len);
		if (off == 0) {			/* Okay, so maybe the path contains a drive */
			off = normalizePrefix(pathname, len, sb);
		}
		else {
			sb.append(pathname.substring(0, off));
		}
		int src = off;

		while (src < len) {
			char c = pathname.charAt(src++);
			if (isSlash(c)) {
				while ((src < len) && isSlash(pathname.charAt(src)))  {
					src++;
				}
				// Trailing slashes are dropped, except for "z:", an empty result or "\\", which
				// have no parent and get a slash.
				if (src == len) {
					int sn = sb.length();
					if ((sn == 2) && (sb.charAt(1) == ':')) {
						// "z:\\" file name has no parent so append slash instead of removing.
						sb.append(mSlash);
					}
					else if (sn == 0) {
						// empty string file name has no parent. File.getParent returns "\\".
						sb.append(mSlash);
					}
					else if ((sn == 1) && isSlash(sb.charAt(0))) {
						// "\\" file name has no parent so append slash instead of removing.
						//
						sb.append(mSlash);
					}
					break;
				}
				sb.append(mSlash);
			} else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	private boolean isLetter(char c) {
		return ((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'));
	}

	private boolean isSlash(char c) {
		return (c == '\\') || (c == '/');
	}

	/**
	 * These separators are static, so a switch affects every instance and every path normalized
	 * afterward.
	 */
	private static char mSlash = '\\';
	private static char mAltSlash = '/';

	public static void setWindowsSeparators()
	{
		mSlash = '\\';
		mAltSlash = '/';
	}

	public static void setUnixSeparators()
	{
		mSlash = '/';
		mAltSlash = '\\';
	}
}
