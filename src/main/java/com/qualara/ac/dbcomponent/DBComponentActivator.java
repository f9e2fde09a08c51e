package com.qualara.ac.dbcomponent;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Bundle activator for the DB component
 */
public class DBComponentActivator extends ComponentActivator
{
}
