package com.qualara.java_client.core.common.fopen;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode.DirEntryNodeType;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderRequestMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.core.server.packages.IPackage;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/********************************************************************************
 * This is a substitute handler for the java method of file i/o by providing a
 * file system handler that deals with files being remote to our own <p>
 * 
 * This relies on the remote message system, with the open folder request
 * message to sync up the requests with the server.
 * 
 * Only the synchronous mode of this message set is used. Creating files,
 * deleting files, renaming files and setting properties of files are not
 * supported. <p>
 */
public class RemoteFileSystem {

	/*
	 * Path-component seperator for use internal to our file system handler.
	 */
	private static char mSlash = '\\';

	/*
	 * Alternative path-component separator for use internal to our file system
	 * handler.
	 */
	private static char mAltSlash = '/';

	// given the message PACKAGE, then this system can send/recv.
	static IPackage sPackage;
	/**
	 * Until a package is set, list() returns null for every file.
	 */
	static void setPackage(IPackage pack) {
		sPackage = pack;
	}

	/* -- Normalization and construction -- */
	public char getSeparator() {
		return mSlash;
	}

public char getPathSeparator() {
	return ':';
}

	/*
	 * These functions assume basic things like prefix detection,
	 * alphabetic character, separator, etc.
	 */
	public String normalize(String pathname) {
		int n = pathname.length();
		char sep = mSlash;
		char altSep = mAltSlash;
		char prevChar = 0;
		for (int i = 0; i < n; i++) {
			char c = pathname.charAt(i);
			if (c == altSep)
				// REMIND: Check UNC treatment here
				return normalize(pathname, n, (prevChar == sep) ? i - 1 : i);
			if ((c == sep) && (prevChar == sep) && (i > 1))
				return normalize(pathname, n, i - 1);
			// A colon beyond index 1 cannot be a drive letter, so the whole path is renormalized
			// from the start.
			if ((c == ':') && (i > 1))
				return normalize(pathname, n, 0);
			prevChar = c;
		}
		if (prevChar == sep)
			return normalize(pathname, n, n - 1);
		return pathname;
	}

	public int prefixLength(String pathname) {
		char sep = mSlash;
		int n = pathname.length();
		if (n == 0)
			return 0;

		char c0 = pathname.charAt(0);
		char c1 = (n > 1) ? pathname.charAt(1) : 0;
		if (c0 == sep) {
			// Two leading separators mark a UNC path, whose prefix covers both.
			if (c1 == sep)
				return 2; // Absolute UNC pathname "\\\\foo"
			return 1; // Drive-relative "/foo"
		}
		if (isLetter(c0) && (c1 == ':')) {
			if ((n > 2) && (pathname.charAt(2) == sep))
				return 3; // Absolute local pathname "z:\\foo"
			return 2; // Directory-relative pathname "z:foo"
		}
		return 0; // Completely relative
	}

	public	String resolve(String parent, String child) {
		char sep = mSlash;
		int pn = parent.length();
		if (pn == 0)
			return child;
		int cn = child.length();
		if (cn == 0)
			return parent;

		String c = child;
		int childStart = 0;
		int parentEnd = pn;
		// A leading separator on the child is dropped so that joining never produces a doubled
		// separator.
		if ((cn > 1) && (c.charAt(0) == sep)) {
			if (c.charAt(1) == sep) {
				/* Drop prefix when child is a UNC pathname */
				childStart = 2;
			} else
				/*
				 * Drop prefix when prefix is not UNC
				 */
				childStart = 1;
			if (cn == childStart) { // Child is double slash
				if (parent.charAt(pn - 1) == sep)
					return parent.substring(0, pn - 1);
				return parent;
			}
		}
		if (parent.charAt(pn - 1) == sep)
			parentEnd--;
		// Length without an inserted separator; one extra char is allocated below when the child
		// does not already begin with one.
		int strlen = parentEnd + cn - childStart;
		char[] theChars = null;
		if (child.charAt(childStart) == sep) {
			theChars = new char[strlen];
			parent.getChars(0, parentEnd, theChars, 0);
			child.getChars(childStart, cn, theChars, parentEnd);
		} else {
			theChars = new char[strlen + 1];
			parent.getChars(0, parentEnd, theChars, 0);
			theChars[parentEnd] = sep;
			child.getChars(childStart, cn, theChars, parentEnd + 1);
		}
		return new String(theChars);
	}

	public String getDefaultParent() {
		return ("" + mSlash);
	}

	/*
	 * This is trying to strip off anything of the schema
	 */
	public String fromURIPath(String path) {
		String p = path;
		if ((p.length() > 2) && (p.charAt(2) == ':')) {
			// "/c:/foo" --> "c:/foo"
			p = p.substring(1);
			// "c:/foo/" --> "c:/foo", but "c:/" --> "c:/"
			if ((p.length() > 3) && p.endsWith("/"))
				p = p.substring(0, p.length() - 1);
		} else {
			// "/foo/" --> "/foo", but "/" --> "/"
			if ((p.length() > 1) && p.endsWith("/"))
				p = p.substring(0, p.length() - 1);
		}
		return p;
	}

	/* -- Path operations -- */
	public boolean isAbsolute(RefFile f) {
		int pl = f.getPrefixLength();
		// Only UNC roots and drive-plus-separator paths count as absolute; "\foo" and "C:foo" are
		// relative.
		return (((pl == 2) && (f.getPath().charAt(0) == mSlash)) || (pl == 3));
	}

	/*
	 * Builds the path of the file from its path nodes.
	 */
	public String resolve(RefFile f) {
		String sep = "" + getSeparator();

		String normalVersion = sep;

		Vector<?> stages = f.getPathNodes();
		// Files built from a plain string have no path nodes, so their stored path is used
		// unchanged.
		if (stages == null) {
			ComponentState.trace1("No path nodes in RFS.resolve()", 3840);
			return f.getPath();
		}
	
		boolean inRemoteZone = false;
		Iterator<?> iter = stages.iterator();
		while (iter.hasNext()) {
			DirEntryNode stage = (DirEntryNode) iter.next();
			// Any file-system folder or file among the nodes starts the result with a double
			// separator; the flag marks that special-folder nodes are skipped until the next
			// file-system folder.
			if (stage.getNodeType() == DirEntryNodeType.FileSystemFolder || stage.getNodeType() == DirEntryNodeType.File) {
				normalVersion += sep;
				inRemoteZone = true;
				break;
			}
		}
		
		String hasNodeNext = null;
		iter = stages.iterator();
		while (iter.hasNext()) {
			DirEntryNode stage = (DirEntryNode) iter.next();
			String name = stage.getNodeName();
			if (stage.getNodeType() == DirEntryNodeType.FileSystemFolder) {
				// check for something like "C:" which would be FSF with no parent
				// also deal with mounted shares, which show up the same way.
				int brkIdx = name.lastIndexOf(':');
				// A name such as "C:(Data)" starts the result over with only the two characters
				// before and including the last colon, e.g. "C:\"; brkIdx 0 is not a drive and falls through.
				if (brkIdx > 0) {
					// for things like:  C:(C:)  C:(SomeMountPointName)
					normalVersion = name.substring(brkIdx-1, brkIdx+1) + sep;
				} else if (hasNodeNext != null) {
					// A generic special folder met in the remote zone is held and prefixed to the
					// next file-system folder name.
					normalVersion += hasNodeNext + sep + name + sep;
				} else {
					normalVersion += name + sep;
				}
				inRemoteZone = false;
				hasNodeNext = null;
				continue;
			} else {
				if (inRemoteZone == true
				&& stage.getNodeType() == DirEntryNodeType.SpecialFolderGeneric) {
					hasNodeNext = name;
					continue;
				}
			}
			// While still in the remote zone, nodes other than files contribute nothing.
			if (inRemoteZone == true 
			&& (stage.getNodeType() != DirEntryNodeType.File)) {
				continue;
			}
			normalVersion += name + sep;
		}
		if (f.getRemoteNode() != null && f.getRemoteNode().getNodeType() == DirEntryNodeType.File) {
			// For a request like c:\my\folders\filename
			// we produce a normal version of c:\my\folders\ and then add the name
			normalVersion += f.getRemoteNode().getNodeName();
		} else if (normalVersion.length() > 3 && normalVersion.endsWith(sep)) {
			// for something like C:\ and \\ shares, make sure not to lose the root slash. 
			// for something like c:\folder\, remove the last slash.
			normalVersion = normalVersion.substring(0, normalVersion.length() - 1);
		}
 		
		return normalVersion;
	}

	/* -- Path normalization -- */
	public String canonicalize(String path) throws IOException {
		return normalize(path);
	}

	public static final int BA_EXISTS = 0x01;
	public static final int BA_REGULAR = 0x02;
	public static final int BA_DIRECTORY = 0x04;
	public static final int BA_HIDDEN = 0x08;

	/* -- Attribute accessors -- */

	/*
	 * Derives the attribute bits from the node information gathered when the
	 * file was enumerated.
	 */
	public int getBooleanAttributes(RefFile f) {
		int rv = 0;

		if (f.isHidden())
			rv |= BA_HIDDEN;
		if (f.exists())
			rv |= BA_EXISTS;
		if (f.isDirectory())
			rv |= BA_DIRECTORY;
		else
			rv |= BA_REGULAR;
		return rv;
	}

	public boolean checkAccess(RefFile f, boolean write) {
		// need an IsReadOnly calculated on this file.
		return true;
	}

	public long getLastModifiedTime(RefFile f) {
		// We should have that information in node of this file
		return f.lastModified();
	}

	public long getLength(RefFile f) {
		// We should have that information in node of this file
		return f.length();
	}

	/* -- File operations -- */
	public boolean createFileExclusively(String pathname) throws IOException {
		assert (false);
		return false;
	}

	public boolean delete(RefFile f) {
		// We do not in this revision allow deletion of files.
		assert (false);
		return false;
	}

	public boolean deleteOnExit(File f) {
		// We do not in this revision allow deletion of files.
		assert (false);
		return false;
	}

	/*
	 * using results from remote invokation, list all the child nodes of this
	 * file system.
	 */
	public String[] list(RefFile f) {
		if (sPackage == null) {
			return null;
		}
		String[] stringElements = null;

		OpenFolderRequestMsg requestMsg = new OpenFolderRequestMsg();
		requestMsg.initialize(
		1,
				"*.*|*.*||", // do not expose file filter, always get all.
				f.getPath(), "");

		DataMsgWrapper responseWrapper = sPackage.sendSynchronousMessage(requestMsg,
			"VSerializable::OpenFolderResponse");
		if (responseWrapper != null) {
			if (responseWrapper.getDataMsg() instanceof OpenFolderResponseMsg) {
				OpenFolderResponseMsg folderReply = (OpenFolderResponseMsg) responseWrapper.getDataMsg();
				// A response reporting an error yields null, the same as no response or no
				// package.
				if (folderReply.errorExists() == 0) {
					folderReply.getSelectedNodePath();
					Vector<?> folderNodeEntries = folderReply.getFolderContents();
					stringElements = new String[folderNodeEntries.size()];
					for (int i = 0; i < stringElements.length; i++) {
						stringElements[i] = ((DirEntryNode) folderNodeEntries.get(i)).getNodeName();
					}
				}
			}
		}
		if (responseWrapper != null) {
			// The wrapper is reset after its contents are copied out; node names must be read
			// before this call.
			responseWrapper.reset();
		}
		return stringElements;
	}

	public boolean createDirectory(RefFile f) {
		// not allowed in this version.
		assert (false);
		return false;
	}

	public boolean rename(RefFile f1, RefFile f2) {
		// not allowed with this version
		assert (false);
		return false;
	}

	public boolean setLastModifiedTime(RefFile f, long time) {
		// not allowed with this version to set remote file time
		assert (false);
		return false;
	}

	public boolean setReadOnly(RefFile f) {
		// not allowed with this version to set remote server file readonly
		assert (false);
		return false;
	}

	public RefFile[] listRoots() {
		// Remote roots do not exist locally

		return new RefFile[0];
	}

	/* -- Basic infrastructure -- */
	public int compare(RefFile f1, RefFile f2) {
		int result = 0;
		try {
			// A canonicalization failure is printed and leaves the result 0, so the two files
			// compare as equal.
			result = f1.getCanonicalPath().compareToIgnoreCase(f2.getCanonicalPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	// Normalization operations
	private int normalizePrefix(String pathname, int len, StringBuffer sb) {
		int i = 0;
		while ((i < len) && (isSlash(pathname.charAt(i))))
			i++;
		char c;
		if ((len - i >= 2) && isLetter(c = pathname.charAt(i)) && (pathname.charAt(i + 1) == ':')) {
			// Remove leading slashes if followed by drive specifier.
			// As a side effect, "/c:/path" can be used as an
			// alternative to "c:/path".
			sb.append(c);
			sb.append(':');
			i += 2;
		} else {
			i = 0;
			// With no drive letter, leading slashes are rescanned from 0; exactly two leading
			// slashes collapse to one separator and i stays 1 so the rest is copied from there.
			if ((len >= 2) && (isSlash(pathname.charAt(0))) && (isSlash(pathname.charAt(1)))) {
				// Drop chars after 2 leading slashes
				// for a UNC pathname "\\\\foo" just keeping one
				// leading slash.
				i = 1;
				sb.append(mSlash);
			}
		}
		return i;
	}

	private String normalize(String pathname, int len, int off) {
		if (len == 0)
			return pathname;

		// Offsets below 3 may fall inside a prefix, so the whole string is renormalized from the
		// start.
		if (off < 3) {
			off = 0;
		}

		char sep = mSlash;
		StringBuffer sb = new StringBuffer(len);
		int i;
		if (off == 0) {
			i = normalizePrefix(pathname, len, sb);
		} else {
			i = off;
			sb.append(pathname.substring(0, off));
		}

		while (i < len) {
			char c = pathname.charAt(i++);
			if (isSlash(c)) {
				while ((i < len) && (isSlash(pathname.charAt(i))))
					i++;
				if (i == len) {
					// trailing separator: keep it only for a bare drive or root
					int ll = sb.length();
					// Only a bare drive "C:", an empty result or a lone root keeps the trailing
					// separator; e.g. "C:\" stays, "C:\dir\" becomes "C:\dir".
					if (ll == 2 && sb.charAt(1) == ':') {
						sb.append(sep);
					} else if (ll == 0) {
						sb.append(sep);
					} else {
						if (ll == 1 && isSlash(sb.charAt(0)))
							sb.append(sep);
					}
					break;
				}
				sb.append(sep);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public int hashCode(RefFile f) {
		// Case is folded to match the case-insensitive compare.
		return f.getPath().toLowerCase().hashCode() ^ 1234321;
	}

	/* -- Utility methods -- */
	// Returns true if character is a letter (doesn't have to be capital)
	private boolean isLetter(char c) {
		return (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')));
	}

	// we support foreign path seps!
	private boolean isSlash(char ch) {
		return ((ch == '\\') || (ch == '/'));
	}

	public static void setWindowsSeparators() {
		// These switch static fields shared by every RefFile, so paths built before and after a
		// switch use different separators.
		mSlash = '\\';
		mAltSlash = '/';
	}

	public static void setUnixSeparators() {
		mSlash = '/';
		mAltSlash = '\\';
	}
}
