package com.qualara.util.jmx;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

/**
 * Hands out the MBean server that the management services register with: the platform MBean
 * server, shared by all applications of the virtual machine.
 */
public final class MBeanServerManagementFactory
{
    private MBeanServerManagementFactory()
    {
    }

    public static MBeanServer getMBeanServer()
    {
        // The same server on every call; the platform creates it on first use.
        return ManagementFactory.getPlatformMBeanServer();
    }
}
