package com.qualara.ae.filesystem.hdfs.monitoring;

/**
 * Hadoop Distributed File System health status monitor 
 */
public class HadoopDistributedFileSystemHealthStatusMonitor 
{
	/**
	 * Object name for the Hadoop Distributed File System health status
	 */
	public static String OBJECT_NAME = 
		"com.ibm.spss.as.monitoring:" +
		"type=HealthStatus," +
		"service=Hadoop," +
		"component=DistributedFileSystem";
	
	/**
	 * Hadoop Distributed File System health status
	 */
	private HadoopDistributedFileSystemHealthStatus mBean =
		new HadoopDistributedFileSystemHealthStatus();
	
	/**
	 * Get the object name for the Hadoop Distributed File System health status
	 * 
	 * @return the object name
	 */
	public String getObjectName() 
	{
		// Clients must register the MBean under this same name; since OBJECT_NAME is public and
		// not final, any change to it alters every later lookup.
		return OBJECT_NAME;
	}
	
	/**
	 * Get the Hadoop Distributed File System health status Management Bean
	 * 
	 * @return the Hadoop Distributed File System health status MBean
	 */
	public Object getMBean() 
	{
		// One status instance is created per monitor and returned on every call.
		return mBean;
	}
}
