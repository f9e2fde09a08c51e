package com.qualara.ac.balanceRecords;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Implementation of a balanceRecords AC activator
 * 
 */
public class BalanceRecordsActivator extends ComponentActivator {

}
