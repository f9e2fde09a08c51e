package com.qualara.groupman;

import com.qualara.util.jmx.MBeanServerManagementFactory;

/**
 * Creates the group management service on first use and hands out that one instance.
 */
public final class GroupManagementServiceFactory
{
    private static GroupManagementService s_service;

    private GroupManagementServiceFactory()
    {
    }

    /**
     * Synchronized so that concurrent first calls create only one service.
     */
    public static synchronized GroupManagementService getGroupManagementService()
    {
        if (s_service == null)
        {
            // The service keeps the MBean server that is current at the first call.
            s_service = new GroupManagementService(MBeanServerManagementFactory.getMBeanServer());
        }
        return s_service;
    }
}
