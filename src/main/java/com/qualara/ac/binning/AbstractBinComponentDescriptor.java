package com.qualara.ac.binning;

import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public abstract class AbstractBinComponentDescriptor implements ComponentDescriptor {

  /**
   * Module id shared by every descriptor subclass; getModuleId returns it unchanged.
   */
  public static final String MODULE_ID = "binFields";

  public String getVendor() {
    return "IBM";
  }

  public String getCopyright() {
    return "Copyright IBM Corp. 2012";
  }

  public String getVersion() {
    return "0.0.0.0";
  }

  public String getModuleId() {
    return MODULE_ID;
  }

}
