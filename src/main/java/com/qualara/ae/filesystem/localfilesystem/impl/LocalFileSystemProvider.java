/*
 * Carries out file-system operations directly on java.io.File objects built from Path.asString().
 * copy walks directories recursively and hands each file to createFile, which streams the data
 * through writeToFile. move tries a rename first and falls back to copy followed by delete. delete
 * works depth-first and returns the paths it could not remove instead of failing on them. readFile
 * returns a RandomAccessFile-backed stream limited to a byte window, and the optional User field
 * is not consulted by any file operation.
 */
package com.qualara.ae.filesystem.localfilesystem.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of the {@link FileSystemProvider} to perform I/O operations
 * on the file system available in the Application.
 */
public class LocalFileSystemProvider  implements FileSystemProvider
{
	private static final Logger log = LogManager.getLogger(LocalFileSystemProvider.class);
	/**
	 * Set only through getInstance(User); none of the I/O methods read it.
	 */
	private User user;
	public LocalFileSystemProvider()
	{
		
	}

	private LocalFileSystemProvider(User user)
	{
		this.user = user;
	}
	
	
	/**
	 * Returns this instance rather than a new one, unlike the getInstance variants.
	 */
	@Override
	public FileSystemProvider getProvider() 
	{
		return this;
	}
	
	@Override
	public FileSystemProvider getInstance(User user) 
	{
		return new LocalFileSystemProvider(user);
	}
	
	@Override
	public FileSystemProvider getInstance() 
	{
		return new LocalFileSystemProvider();
	}
	
	
	public User getUser()
	{
		return user;
	}
	
	@Override
	public  void copy(Path sourcePath, Path destinationPath, boolean overwrite) throws FileSystemException
	{
		
		File source = new File(sourcePath.asString());
		File destination = new File(destinationPath.asString());
		
		// The checks run in order and the first match throws: a file onto an existing file without
		// overwrite, a directory onto a file, a directory onto an existing entry with the same
		// last name without overwrite, and a directory into its own subtree. Because the third
		// check needs matching names, copying /src/data onto an existing /backup passes and merges
		// the contents into /backup.
		if (source.isFile() && destination.isFile() && !overwrite) // File,File,noOverwrite
		{
			if(log.isEnabled(Level.DEBUG))
				log.debug("The file already exists");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
		} 
		else if (source.isDirectory() && destination.isFile()) // Folder,File
		{
			
			if(log.isEnabled(Level.DEBUG))
				log.debug("The desytination cannot be a file");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_PATH);
		} 
		else if (source.isDirectory() && destination.exists() && !overwrite && sourcePath.lastPart().equals(destinationPath.lastPart())) // FOLDER,FOLDER_EXISTS,noOverwrite
		{
			
			if(log.isEnabled(Level.DEBUG))
				log.debug("The Folder already exists");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS);
		}
		else if (source.isDirectory() && destinationPath.startsWith(sourcePath))
		{
			// For example, copying /a to /a/b is refused here, because the recursion would
			// otherwise keep finding the copy it is creating.
			if (log.isEnabled(Level.DEBUG))
				log.debug("Cannot copy/move directory " + sourcePath.asString() + " to its subdirectory "
						+ destinationPath.asString());
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_COPY_MOVE_DIRECTORY_TO_ITS_SUBDIRECTORY);
				
		}
		
		else if ((source.isFile() && destination.isDirectory())) // FILE,FOLDER
		{
			destinationPath = destinationPath.appendPart(sourcePath.lastPart()); // /file1.txt --> /dstFolder/file1.txt
		}
		
		// For a file source the destination's parent folder must already exist; copy refuses
		// instead of letting createFile create it.
		if (source.isFile() && !exists(destinationPath.dropLast())) // FILE,INVALID_FOLDER_DEST_
		{
			throw new FileSystemException(ApplicationCode.FILESYSTEM_DESTINATION_NOT_FOUND);
		}
		
		// When the original destination is an existing file, its parent folder is looked up again
		// before anything is written.
		if (destination.isFile())
		{
			destination = new File(destinationPath.dropLast().asString()); // parent folder of the destination file
			if (!destination.exists())
			{
				if(log.isEnabled(Level.DEBUG))
					log.debug("The destination folder does not exist : " + destinationPath.dropLast().asString());
				throw new FileSystemException(ApplicationCode.FILESYSTEM_DESTINATION_NOT_FOUND);
			}
		}
		
		if (source.isDirectory()) // Folder,
		{
			
			File tmp = new File("");
			Path tmppath = new Path("");
			// Directory copy: the destination folder is created if absent, then each child is
			// copied by a recursive call with the same overwrite flag, so nested folders become
			// nested calls.
			tmppath = destinationPath; // /dstFolder/folder
			tmp = new File(tmppath.asString());
			if(!tmp.exists())
			{
				tmp.mkdirs();
			}
			// The children come back in whatever order File.list returns them.
			String[] foldercontent = source.list();
			for(int i=0; i<foldercontent.length; i++)
			{
				Path tempsourcepath = sourcePath.appendPart(foldercontent[i]); // /folder/file1.txt
				Path tempdstpath = tmppath.appendPart(foldercontent[i]);
				copy(tempsourcepath, tempdstpath, overwrite);
			}
		}
		
		else // FILE
		{
			try 
			{
				// createFile takes over this stream; on its already-exists branch it closes the
				// stream before throwing.
				InputStream stream = new FileInputStream(source);
				createFile(stream, destinationPath, overwrite);
			} 
			catch (FileNotFoundException e) 
			{
				if(log.isEnabled(Level.ERROR))
					log.error(e.getMessage()+" "+e.getCause());
				// Only a failure to open the source is mapped here; write failures come from
				// createFile with their own codes.
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, e.getMessage()); 
			}
		}
	} 

	@Override
	public  void createFile(InputStream source, Path filePath, boolean overwrite) throws FileSystemException{
		
		  // The block size is not used by the local implementation, so -1 only fills the slot.
		  createFile(source, filePath, overwrite, -1);
		
	}
	
	@Override
	public  void createFile(InputStream source, Path filePath, boolean overwrite, long blockSize) throws FileSystemException
	{
		File file = new File(filePath.asString());
		// exists() is used, so an existing directory at the path also blocks creation when
		// overwrite is false; the stream-returning variant checks isFile() instead.
		if (!overwrite && file.exists())
		{
			//throw exception
			if(log.isEnabled(Level.DEBUG))
				log.debug("The file already exists");
			// The caller's stream is closed before refusing, so it is not left open.
			IOUtils.close(source);
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
		}
		else
		{
			if(!file.getParentFile().exists())
			{
				if(log.isEnabled(Level.DEBUG))
					log.debug("Parent folder does not exists. Create the folder: " + file.getParent());
				// Missing parent folders are created here; if mkdirs fails, the failure surfaces
				// as an IOException when the file is opened.
				file.getParentFile().mkdirs();
			}	
			try {
				file.createNewFile();
				// FileOutputStream truncates an existing file, which is how overwrite replaces the
				// old contents.
				OutputStream fos = new FileOutputStream(file);
				writeToFile(source, fos);			
			} catch (IOException e) {
				if(log.isEnabled(Level.ERROR))
					log.error(e.getMessage()+" "+e.getCause());
				// The IOException message is logged but not passed on; callers only receive the
				// code.
				throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_CREATE_FILE);
			}
		}	
		
	}

	
	@Override
	public  FsOutputStream  createFile(Path filePath, boolean overwrite) throws FileSystemException{
		return createFile(filePath, overwrite, -1);
	}
	
	@Override
	public  FsOutputStream  createFile(Path filePath, boolean overwrite, long blocksize) throws FileSystemException	{
		File file = new File(filePath.asString());
		// Only an existing regular file blocks creation here; an existing directory at the path
		// fails later, when the stream is opened.
		if (!overwrite && file.isFile())
		{
			if(log.isEnabled(Level.DEBUG))
				log.debug("The file already exists");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
		}
		else
		{
			if(!file.getParentFile().exists())
			{
				if(log.isEnabled(Level.DEBUG))
					log.debug("Parent folder does not exists. Create the folder: " + file.getParent());
				file.getParentFile().mkdirs();
			}	
			try 
			{
				file.createNewFile();
				// The caller owns the returned buffered stream and must close it so the buffered
				// bytes are written out.
				return new FsOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
			} catch (IOException e) 
			{
				if(log.isEnabled(Level.ERROR))
					log.error(e.getMessage()+" "+e.getCause());
			    throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e.getMessage(), e.getCause());
			}
		}	
	}

	@Override
	public  void appendToFile(InputStream source, Path filePath) throws FileSystemException
	{
		
		File file = new File(filePath.asString());
		// Appending requires an existing regular file; missing files are not created.
		if(!file.isFile())
		{
			if(log.isEnabled(Level.DEBUG))
				log.debug("The file does not exists");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_DESTINATION_NOT_FOUND);
		} 
		else
		{
			try 
			{
				// The second argument opens the file in append mode, so existing bytes are kept.
				OutputStream fos = new FileOutputStream(file, true);
				writeToFile(source, fos);
			} 
			catch (IOException e)
			{
				if(log.isEnabled(Level.ERROR))
					log.error(e.getMessage()+" "+e.getCause());
				throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_APPEND_FILE, e.getMessage());
				
			}
		}
	}
	
	
	private void writeToFile(InputStream is, OutputStream os) 
	{
		try 
		{
			// Both streams are wrapped in buffers, and the buffer size comes from the
			// read.buffer.size setting, defaulting to 32768 bytes. The final true is passed
			// through to IOUtils.copyStream.
			IOUtils.copyStream(new BufferedInputStream(is),
					new BufferedOutputStream(os), Config.getInt(
							"read.buffer.size", 32768), true);
		} 
		catch(FileNotFoundException e1)
		{
			if(log.isEnabled(Level.ERROR))
				log.error(e1.getMessage() + " " + e1.getCause());
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, e1.getMessage(), e1.getCause());
		}
		catch (IOException e) 
		{
			if(log.isEnabled(Level.ERROR))
				log.error(e.getMessage()+" "+e.getCause());
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_CREATE_FILE, e.getMessage(), e.getCause());
		}
	}

	@Override
	public void createFolder(Path path, boolean silent) throws FileSystemException
	{
		String folderpath = path.asString();
		boolean success=false;
		File folder = new File(folderpath);	
		// The lock is on the class rather than the instance because getInstance hands out fresh
		// instances freely, and the exists-then-mkdirs pair must not interleave between them
		// within this JVM.
		synchronized (LocalFileSystemProvider.class)
		{
			// In silent mode any existing entry, whether a file or a folder, returns quietly.
			// Without silent mode an existing folder throws, and an existing plain file makes
			// mkdirs fail, which is reported below as CANNOT_CREATE_FOLDER.
			if(folder.exists() && silent)
			{
				return;
			}
			else if (folder.isDirectory())
			{
				if(log.isEnabled(Level.DEBUG))
					log.debug("Folder already exists "+path.asString());
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS);
			}
			else
			{
				success = folder.mkdirs();
			}
		} 
		if ( !success)
	        {		
				if(log.isEnabled(Level.DEBUG))
				log.debug("Cannot create object "+path.asString());
				throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_CREATE_FOLDER); 
			   	 
	        }
	}

	@Override
	public  List<Path> delete(Path path) throws FileSystemException {
		return delete(path, true);
	}

	/**
	 * The first flag is true only for the top-level call: a missing top-level path throws, while a
	 * child that vanishes during the walk is skipped. Children are deleted before their parent
	 * because File.delete fails on a non-empty folder. If /d holds an undeletable /d/x, the result
	 * is [/d/x, /d].
	 */
	private  List<Path> delete(Path path, boolean first)
			throws FileSystemException {
		String objectpath = path.asString();
		File fsobject = new File(objectpath);
		List<Path> deletepaths = new ArrayList<Path>();
		if (!fsobject.exists()) {
			if (log.isEnabled(Level.DEBUG))
				log.debug("Cannot find object " + path.asString());
			if (first)
				throw new FileSystemException(
						ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND);
			else
				return deletepaths;
		}

		if (fsobject.isDirectory()) {
			String[] foldercontent = fsobject.list();
			for (int i = 0; i < foldercontent.length; i++)
				deletepaths.addAll(delete(
						path.concat(new Path(foldercontent[i])), false));
		}

		Boolean success = fsobject.delete();
		if (!success) {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Cannot delete object " + path.asString());
			}

			deletepaths.add(path);
		}
		return deletepaths;
	}

	/**
	 * Runs the checks used by move. A file source needs an existing parent folder at the
	 * destination, and a folder source may not go into its own subtree. A file onto an existing
	 * file, or a folder onto an existing folder, is refused unless overwrite is true. A folder
	 * onto an existing file passes these checks.
	 */
	private void validate(Path source, Path dest, boolean overwrite) {
		if (!new File(source.asString()).isDirectory()) {
			// source is file
			if (!new File(dest.dropLast().asString()).exists())
				throw new FileSystemException(
						ApplicationCode.FILESYSTEM_DESTINATION_NOT_FOUND);
		}
		if (new File(source.asString()).isDirectory()) {
			// source is directory
			if (dest.startsWith(source))
				throw new FileSystemException(
						ApplicationCode.FILESYSTEM_CANNOT_COPY_MOVE_DIRECTORY_TO_ITS_SUBDIRECTORY);
		}
		if (!new File(source.asString()).isDirectory()
				&& new File(dest.asString()).exists()) {
			// moving a src file to dest destination
			if (!new File(dest.asString()).isDirectory())
				if (!overwrite)
					throw new FileSystemException(
							ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
		}
		if (new File(source.asString()).isDirectory()
				&& new File(dest.asString()).exists()) {
			// check folder src to folder existing destination
			if (new File(dest.asString()).isDirectory())
				if (!overwrite)
					throw new FileSystemException(
							ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS);
		}
	}

	public  boolean move(Path source, Path destination, boolean overwrite)
			throws FileSystemException {
		boolean suc = false;
		// A file moved onto a folder gets its own name appended first, so /f.txt moved to /dst is
		// checked as /dst/f.txt.
		if (!new File(source.asString()).isDirectory()) {
			// moving a src file to a dest folder
			if (new File(destination.asString()).isDirectory())
			{
				destination = destination.appendPart(source.lastPart());
			}
		}

		validate(source, destination, overwrite);
		if (!overwrite && exists(destination))
			throw new FileSystemException(
					ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS);
		File f = new File(source.asString());
		File dest = new File(destination.asString());
		// If the computed target is itself a directory, the File target goes one level deeper,
		// while the destination Path is left unchanged.
		if (!f.isDirectory() && dest.isDirectory())
			dest = new File(dest, f.getName());

		// With overwrite, the existing target is removed recursively before the rename, because
		// File.renameTo is not guaranteed to replace an existing entry. The list of paths that
		// could not be deleted is ignored here.
		if (overwrite) {
			if (dest.exists())
				delete(destination);
		}
		suc = f.renameTo(dest);

		// The rename can fail, for example across file systems. In that case the code falls back
		// to copy plus delete, and success requires that the destination exists and that every
		// source path was removed. Exceptions from copy propagate, while any exception from the
		// delete step only yields false.
		if (!suc) {
			// rename failed, lets try a copy and then a delete
			copy(source, destination, overwrite);
			if (exists(destination)) {
				try {
					// delete the source file
					List<Path> failedDelPaths = delete(source);
					if (failedDelPaths.isEmpty())
						suc = true;
					else
						suc = false;
				} catch (Exception e) {
					suc = false;
				}
			}
		}

		return suc;
	}
	
	private  FsInputStream read(Path path, final long offset, final long length)throws FileSystemException {
		String filepath = path.asString();
		File file = new File(filepath);
		if (file.isFile() && file.exists()) {
			try {
				FileSystemMeta meta = getMetaData(path);
				long metalength = meta.getSize();
				// Window rules: on a 100-byte file an offset of 100 is rejected, while an offset
				// of 99 with a length of 5 is accepted and simply hits the end of the file. A
				// negative offset and a length of 0 are rejected, and -1 means no length limit.
				// For a zero-size file the offset-versus-size check is skipped.
				if ((metalength > 0 && offset >= metalength)
						|| offset < 0 || length == 0)
					throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_OFFSETS);
				final RandomAccessFile rand = new RandomAccessFile(file, "r");
				if (offset != 0)
					rand.seek(offset);

				
					return new FsInputStream() {
						// bytesread starts at -1 to mark that nothing has been read yet; the
						// single-byte read counts from 0.
						int bytesread = -1;

						// Moving the pointer does not reset bytesread, so the window limits how
						// many bytes are read, not the positions they come from.
						public void seek(long position) throws IOException {
							rand.seek(position);
						}

						public int read() throws IOException {
							if (bytesread == -1)
								bytesread = 0;
							// Once the window is used up, -1 is returned without touching the
							// file.
							if (bytesread >= length && length != -1)
								return -1;
							bytesread++;
							return rand.read();
						}

						public int read(byte[] b, int off, int len) throws IOException {
							// Requests are trimmed to what remains of the window. With length 10,
							// a first request of 8 reads up to 8 bytes. A second request of 8 is
							// cut to 2, and a third is cut to 0, which returns -1 without reading.
							if (length != -1) {
								if (bytesread != -1
										&& bytesread + len > length)
									len = (int) (length - bytesread);
								else if (bytesread == -1 && len > length)
									len = (int) length;
								
								int p = -1;
								if (len != 0) {
									p = rand.read(b, off, len);
									bytesread = bytesread > -1 ? bytesread + p
											: p;
								}
								return p;
							}
							// Without a length limit, reads pass straight through to the file.
							return rand.read(b, off, len);
						}

						public long getPos() throws IOException {
							return rand.getFilePointer();
						}

						public long getEndPos() throws IOException {
							// This is the index of the last byte of the whole file, so a 100-byte
							// file gives 99, regardless of the window.
							return rand.length() - 1;
						}

						public void close() throws IOException {
							rand.close();
						}
					};
				
			} catch (FileNotFoundException e) {
				// This branch covers the file vanishing or becoming unreadable between the isFile
				// check and opening the RandomAccessFile.
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Cannot find object " + filepath);
				}
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,e.getMessage(), e.getCause());
			} catch (IOException e) {
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR,e.getMessage(), e.getCause());
			}
		} else {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Cannot find object " + filepath);
			}
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,filepath);
		}
	}
	
	
	@Override
	public  List<Path> readFolder(Path path) {
		String folderPath = path.asString();
		File folder = new File(folderPath);
		List<Path> paths;
		
		if (!folder.isDirectory())
		{
				if(log.isEnabled(Level.DEBUG))
					log.debug("Cannot find object "+path.asString());
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FOLDER_NOT_FOUND); 		
		}
		paths = new ArrayList<Path>();
		// Only the child names are returned, as single-part Paths relative to the folder; a null
		// listing yields an empty list.
		String[] childs = folder.list();
		if (childs!=null)
		{
			for (String string : childs)
			{
				paths.add(new Path(string));
			}
		}	
		return paths;	
	}
	
	
	
	@Override
	public  FileSystemMeta getMetaData(Path path)throws FileSystemException {
		// A new LocalFSMetaInfo is built on every call; nothing is cached.
		LocalFSMetaInfo lfsmi = new LocalFSMetaInfo(path);
		return lfsmi ;
	}
	
	
	@Override
	public  boolean exists(Path path) {
		return new File(path.asString()).exists();
	}
	

	@Override
	public  FsOutputStream appendToFile(Path filePath) throws FileSystemException{
		
		File file = new File(filePath.asString());
		// Unlike the InputStream variant, a missing file here is reported as FILE_NOT_FOUND
		// together with the path.
		if(!file.isFile())
		{
			if(log.isEnabled(Level.DEBUG))
				log.debug("The file does not exists");
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,filePath.asString());
		} 
		else
		{
			try 
			{
				return new FsOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)));
			} 
			catch (IOException e)
			{
				if(log.isEnabled(Level.ERROR))
					log.error(e.getMessage()+" "+e.getCause());
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e.getMessage(), e.getCause());
			}
		}
	}
	
	
	@Override
	public  String getName() {
		return "local";
	}
	

	@Override
	public  FsInputStream readFile(Path path, long offset, long length) throws FileSystemException{
		return  read(path, offset,length);
	}
	
	@Override
	public  FsInputStream readFile(Path path) throws FileSystemException{
		 return read(path, 0, -1);
	}
	
	@Override
	public  boolean rename(Path source, String name, boolean overWrite) throws FileSystemException{
		// The new name stays in the source's folder, so /a/b.txt renamed to c.txt becomes
		// /a/c.txt.
		Path newPath = source.dropLast().appendPart(name);
		if(exists(newPath))
		{
			if (!overWrite)	
				return false;
			else{
				File file = new File(newPath.asString());
				// The existing target is removed with File.delete, which does not recurse; a
				// non-empty folder stays, the rename then fails, and false is returned.
				file.delete();
			}
				
		}
		File sourceFile = new File(source.asString());
		boolean result;
		try {
			result = sourceFile.renameTo(new File(newPath.asString()));
		} catch (Exception e) {
			throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR,e.getMessage(),e.getCause());
		}
		return result;
	}
	
	@Override
	public  boolean setPermission(Path source, short mode) throws FileSystemException{
		// not applied on the local file system; always reports success
		 return true; 
	
	}
	
	@Override
	public  boolean setOwner(Path source, User user) throws FileSystemException{
		// not applied on the local file system; always reports success
		 return true; 
		
	}

	@Override
	public boolean isLocal() {
		return true;
	}

	@Override
	public boolean isKerberosEnabled() {
		return false;
	}

	/**
	 * Returns a plain instance with no user, the same as getInstance().
	 */
	@Override
	public FileSystemProvider getPriviledgedInstance() {
		return new LocalFileSystemProvider();
	}
}
