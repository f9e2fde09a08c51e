/*
 * Boots and releases the HDFS file system module. boot registers a Hadoop-backed provider, wrapped
 * so that SASL failures refresh the ticket and retry. It then swaps the configured HDFS password
 * for its decrypted form when decryption succeeds, registers the same provider as "mapreduce" once
 * a named-provider registry is available, and may publish a health-monitor MBean. release undoes
 * the provider registration and any MBean registration made by boot.
 */
package com.qualara.ae.filesystem.hdfs;

import com.qualara.ae.encryption.provider.EncryptKeystorePassword;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.NamedFileSystemProvider;
import com.qualara.ae.filesystem.hdfs.impl.HdfsFileSystemProvider;
import com.qualara.ae.filesystem.hdfs.impl.HdfsSaslExceptionRetriableProvider;
import com.qualara.ae.filesystem.hdfs.monitoring.HadoopDistributedFileSystemHealthStatusMonitor;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.monitoring.Monitoring;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HdfsFileSystemModule implements ReleasableModule
{
	private static final Logger log = LogManager.getLogger(HdfsFileSystemModule.class);

	private static final String TRACK_HADOOP_HEALTH = "com.qualara.ae.hadoop.track.health";
	/**
	 * Read once per instance at construction. An absent property means enabled, and any value
	 * other than "true" in any letter case, such as "yes" or "1", disables health tracking.
	 */
	private String trackHadoopHealthStr = System.getProperty(TRACK_HADOOP_HEALTH, "true");
	private boolean trackHadoopHealth = "true".equalsIgnoreCase(trackHadoopHealthStr);

	private HadoopDistributedFileSystemHealthStatusMonitor myMonitor = null;

	private static final String HDFS_PASSWORD = "hdfs.password";

	public void boot()
	{
		// This one wrapped instance backs both the direct service registration and the later
		// "mapreduce" registration, so both paths get the SASL retry behaviour.
		final FileSystemProvider provider = new HdfsSaslExceptionRetriableProvider(new HdfsFileSystemProvider());
		ServiceRegistrar.get().registerService(FileSystemProvider.class, provider);

		String passwordValue = Config.getString(HDFS_PASSWORD);
		
		if (passwordValue != null && !passwordValue.isEmpty()) {
			
			String plainText = null;
			// If decryption throws, plainText stays null and nothing is reloaded, so the
			// configured value stays as it was.
			try {
				plainText = EncryptKeystorePassword.decryptKeystorePassword(passwordValue);
			} catch(Exception e) {
				if (log.isEnabled(Level.WARN)) 
					log.warn("Decrypting " + HDFS_PASSWORD + " failed with exception, attempting to use value as a plain text password.");			
			}
			
			if (plainText != null) {
				Properties newProp = new Properties();
				newProp.put(HDFS_PASSWORD,plainText);
				// Hands the decrypted value to Config under the same key, for later readers of
				// hdfs.password.
				Config.load(newProp);
			} 
		} 		

		// The listener puts off the "mapreduce" registration until a NamedFileSystemProvider
		// service is available, rather than requiring one at boot time.
		ServiceRegistrar.get().onService(NamedFileSystemProvider.class, new ServiceRegistrar.ServiceListener()
		{
			public void available()
			{
				ServiceRegistrar.get().getService(NamedFileSystemProvider.class).registerFileSystem("mapreduce", provider);
			}
		});

		if (trackHadoopHealth)
		{
			myMonitor = new HadoopDistributedFileSystemHealthStatusMonitor();
			Monitoring.get().registerMBean(myMonitor.getObjectName(), myMonitor.getMBean());
		}			
	}

	public ModuleDescriptor getModuleDescriptor()
	{
		return new ModuleDescriptor(){
			public String getModuleName()
			{
				return "hdfsfilesystem";
			}
			public String getVendor()
			{
				return "Example Vendor";
			}
			public String getVersion()
			{
				return "3.5.0.0";
			}
			public String getBuild()
			{
				return "129";
			}
			public String getCopyright()
			{
				return "(c) Copyright Example Vendor Corp. 2011, 2012";
			}
		};
	}

	public void release()
	{
		ServiceRegistrar.get().removeService(FileSystemProvider.class);
		// myMonitor is only set in boot when tracking is on, so this guard skips unregistering
		// when boot never ran or tracking was off.
		if (trackHadoopHealth && myMonitor != null)
			Monitoring.get().unregisterMBean(myMonitor.getObjectName());
	}
}
