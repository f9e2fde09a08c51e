package com.qualara.ac.filterFields;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Activator class for the component
 * 
 */
public class FilterFieldsActivator extends ComponentActivator
{

}
