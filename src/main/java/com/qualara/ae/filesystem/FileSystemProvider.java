package com.qualara.ae.filesystem;

import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.io.InputStream;
import java.util.List;

/**
 * Interface for filesystem operations.
 */
public interface FileSystemProvider 
{
	/**
	 * Get a privileged instance of this provider for write operations
	 * @return FileSystemProvider
	 */
	public FileSystemProvider getPriviledgedInstance();
	
	/**
	 * Reports whether this provider has Kerberos enabled. Nothing in this interface uses the flag,
	 * so callers must check it themselves before relying on it.
	 */
	public boolean isKerberosEnabled();
	
	/**
	 * Get the instance of this provider
	 * @return FileSystemProvider
	 */
	public FileSystemProvider getInstance();
	
	/**
	 * Returns an instance of a FileSystemProvider which may not have privileged rights
	 * @param user the user the instance acts for
	 * @return FileSystemProvider
	 */
	public FileSystemProvider getInstance(User user);

	/**
	 * Get the FileSystemProvider.
	 * @return The provider.
	 */
	public FileSystemProvider getProvider();

	/**
	 * Returns the user this instance acts for. This is the value passed to getInstance(User) when
	 * the instance was obtained that way; for other instances the interface does not define what
	 * it returns.
	 */
	public User getUser();
	/**
	 * Get an InputStream to an existing file.
	 * @param filePath The full path of the file to read.
	 * @return InputStream containing the file's content
	 * @throws FileSystemException Thrown on errors reading the file.
	 */
	public FsInputStream readFile(final Path filePath) throws FileSystemException;

	/**
	 * Get an InputStream to a part of an existing file.
	 * @param filePath The full path of the file to read.
	 * @param seekTo The position to start reading from.
	 * @param length The number of bytes to read.
	 * @return InputStream containing the requested part of the file
	 * @throws FileSystemException Thrown on errors reading the file.
	 */
	public FsInputStream readFile(final Path filePath, final long seekTo, final long length)throws FileSystemException;
	
	/**
	 * Read a folder and return a List of File Paths.
	 * @param folderPath the path to be listed.
	 * @return List of file paths or empty list if the folder is empty.
	 */ 
	public List<Path> readFolder(final Path folderPath);
	
	/**
	 * Create a new file with a given InputStream as file's contents.
	 * @param contents the InputStream to write to a file at filePath.
	 * @param filePath the path of the file to create.
	 * @param overwrite whether an existing file is overwritten.
	 * @throws FileSystemException Thrown when an error occurs while writing to the provider's filesystem.
	 */
	public void createFile(final InputStream contents, final Path filePath, final boolean overwrite) throws FileSystemException;
	
	
	/**
	 * Create a new file and return a stream to write its contents.
	 * @param filePath the path of the file to create.
	 * @param overwrite whether an existing file is overwritten.
	 * @param contentSize the size of the content to be written.
	 * @return stream to write the file's contents
	 * @throws FileSystemException Thrown when the file cannot be created.
	 */
	public FsOutputStream createFile(final Path filePath, final boolean overwrite, final long contentSize) throws FileSystemException;
	
	/**
	 * Create a new file with a given InputStream as file's contents.
	 * @param contents the InputStream to write to a file at filePath.
	 * @param filePath the path of the file to create.
	 * @param overwrite whether an existing file is overwritten.
	 * @param contentSize The length of the stream.
	 * @throws FileSystemException Thrown when an error occurs while writing to the provider's filesystem.
	 */
	public void createFile(final InputStream contents, final Path filePath, final boolean overwrite, final long contentSize) throws FileSystemException;
	
	/**
	 * Create a new file and return a stream to write its contents.
	 * @param filePath the path of the file to create.
	 * @param overwrite whether an existing file is overwritten.
	 * @return stream to write the file's contents
	 * @throws FileSystemException Thrown when the file cannot be created.
	 */
	public FsOutputStream  createFile(final Path filePath, final boolean overwrite) throws FileSystemException;
	
	
	/**
	 * Append the given contents to the filePath file in the provider's filesystem.
	 * @param contents Contents to append to file in provider's filesystem
	 * @param filePath The full path of the file to which the content is appended.
	 * @throws FileSystemException thrown if an error occurs while writing to the filesystem.
	 */
	public void appendToFile(final InputStream contents, final Path filePath) throws FileSystemException;
	
	
	/**
	 * Open a stream that appends to the given file.
	 * @param filePath The full path of the file to which the content is appended.
	 * @return stream to append to the file
	 * @throws FileSystemException thrown if the file cannot be opened for appending.
	 */
	public FsOutputStream  appendToFile(final Path filePath) throws FileSystemException;
	

	
	/**
	 * Create a new folder in the filesystem. 
	 * @param folderPath creates an empty folder at the given path
	 * @param useUmask whether the umask is applied to the new folder
	 * @throws FileSystemException Thrown when an error occurs creating a new folder in the provider's filesystem.
	 */
	public void createFolder(final Path folderPath, final boolean useUmask) throws FileSystemException;

	/**
	 * Move a file or folder from source to destination.
	 * @param source The source path.
	 * @param destination The Destination path.
	 * @param overwrite whether an existing destination is overwritten.
	 * @return boolean indicating success or failure.
	 * @throws FileSystemException thrown when an error occurs while moving the file/folder.
	 */
	public boolean move(final Path source, final Path destination, final boolean overwrite) throws FileSystemException;
	
	
	/**
	 * Copies a file or folder from source to destination, overwriting an existing destination only
	 * when overwrite is true. Unlike move and rename it returns no success flag, so any failure
	 * must be reported by throwing FileSystemException.
	 */
	public void copy(final Path source, final Path destination, final boolean overwrite) throws FileSystemException;
	
	/**
	 * Deletes a file or folder given by filePath.
	 * @param filePath to the file/folder to delete.
	 * @return the list of objects deleted
	 * @throws FileSystemException Thrown when an error occurs deleting a file/folder in the provider's filesystem.
	 */
	public List<Path> delete(final Path filePath) throws FileSystemException;
	
	/**
	 * Get the metadata of a file in the provider's filesystem.
	 * @param filePath the file to obtain the metadata for.
	 * @return the file's metadata
	 * @throws FileSystemException Thrown when the metadata cannot be read.
	 */
	public FileSystemMeta getMetaData(final Path filePath) throws FileSystemException;
	
	/**
	 * Checks if the given file exists in the provider's filesystem.
	 * @param filePath File to check for.
	 * @return true if input file exist in the provider's filesystem; otherwise false.
	 */
	public boolean exists(final Path filePath);
	
	/**
	 * Gets the name of the provider
	 * @return name of the provider type
	 */
	public String getName();
	
	/**
	 * Rename a file or folder.
	 * @param filePath the file or folder to rename
	 * @param name the new name
	 * @param overwrite whether an existing target is overwritten
	 * @return true if the rename succeeded
	 * @throws FileSystemException Thrown when the rename fails.
	 */
	public boolean rename(final Path filePath, final String name,final boolean overwrite) throws FileSystemException;
	
	/**
	 * Set the permission of a file or folder.
	 * @param filePath the file or folder
	 * @param permission the new permission
	 * @return true if the permission was set
	 * @throws FileSystemException Thrown when the permission cannot be set.
	 */
	public boolean setPermission(final Path filePath, final short permission) throws FileSystemException;
	
	/**
	 * Set the owner of a file or folder.
	 * @param filePath the file or folder
	 * @param newOwner the new owner
	 * @return true if the owner was set
	 * @throws FileSystemException Thrown when the owner cannot be set.
	 */
	public boolean setOwner(final Path filePath, final User newOwner) throws FileSystemException;
	
	/**
	 * Whether the backing datastore is local.
	 * @return True if the datastore can access local files.
	 */
	public boolean isLocal();
	
	
	
}
