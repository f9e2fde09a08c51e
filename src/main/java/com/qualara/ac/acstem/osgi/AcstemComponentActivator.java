/*
 * Declares the ACStem OSGi component activator, taking all behavior from the framework's
 * ComponentActivator.
 */
package com.qualara.ac.acstem.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * OSGI component activator for ACStem. 
 */
public class AcstemComponentActivator extends ComponentActivator
{
  public String copyright(){ return "Copyright IBM Corp. 2011"; }
}
