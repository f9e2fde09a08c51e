package com.qualara.ae.module;

/**
 * getModuleName is the only member the activator reads, when logging boot and release.
 */
public interface ModuleDescriptor
{
   String getModuleName();
   
   String getVendor();
   
   String getVersion();
   
   String getBuild();
   
   String getCopyright();
}
