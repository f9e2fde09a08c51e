package com.qualara.analyticframework.api;

/**
 * Interface including basic information about the product.
 */
public interface ApplicationInfo {
    
    String getName();
    
    String getVersion();
    
    String getVendor();
    
    String getCopyrightNotice();
}
