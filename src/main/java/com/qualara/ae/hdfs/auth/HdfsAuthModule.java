package com.qualara.ae.hdfs.auth;

import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.hadoopcommon.HdfsAuthenticator;
import com.qualara.ae.hdfs.auth.impl.HdfsAuth;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Module that registers the HDFS file system authentication service when
 * Kerberos authentication is configured.
 */
public class HdfsAuthModule implements ReleasableModule {

  public HdfsAuthModule() {
  }
  
  @Override
  public void boot() {
    // The configuration is rebuilt on every boot, so the Kerberos check reflects the settings
    // current at that time; without Kerberos no FileSystemAuth service is registered.
    if(HdfsAuthenticator.getInstance().isKerberos(ConfigUtils.buildConfiguration())){
       ServiceRegistrar.get().registerService(FileSystemAuth.class, new HdfsAuth());
    }
  }

  @Override
  public ModuleDescriptor getModuleDescriptor() {
    // Descriptor values are fixed literals, so a new instance is returned per call.
    return new ModuleDescriptor() {

      @Override
      public String getModuleName() {
        return "hdfsauth";
      }

      @Override
      public String getVendor() {
        return "Example Vendor";
      }

      @Override
      public String getVersion() {
        return "3.5.0.0";
      }

      @Override
      public String getBuild() {
        return "129";
      }

      @Override
      public String getCopyright() {
        return "(c) Copyright Example Vendor Corp. 2011, 2012";
      }
    };
  }

  /**
   * Release any resources that are registered as services. This will attempt to
   * remove the following services:
   * <ul>
   * <li>FileSystemAuth</li>
   * </ul>
   */

  @Override
  public void release() {
    // Removes the FileSystemAuth service even when boot() registered none because Kerberos was
    // off, so release() does not depend on the earlier configuration check.
    ServiceRegistrar.get().removeService(FileSystemAuth.class);
  }
}
