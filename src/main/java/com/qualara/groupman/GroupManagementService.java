package com.qualara.groupman;

import java.util.Set;

import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * Runs management operations on every member of the group. The members are the MBeans that the
 * group's MBean server holds.
 */
public class GroupManagementService
{
    private static final Logger s_logger = Logger.getLogger(GroupManagementService.class);

    private final MBeanServer m_mBeanServer;

    public GroupManagementService(MBeanServer mBeanServer)
    {
        m_mBeanServer = mBeanServer;
    }

    /**
     * Invokes an operation on every MBean whose name matches the query. A member that fails is
     * logged and the others still get the call.
     * 
     * @param query the names of the MBeans, may hold wildcards
     * @param operation the name of the operation
     * @param params the arguments of the operation
     * @param signature the class names of the parameters
     * @return the number of MBeans the operation ran on
     */
    public int broadcast(ObjectName query, String operation, Object[] params, String[] signature)
    {
        // A null query matches every MBean on the server; when nothing matches, the loop is
        // skipped and 0 is returned.
        Set<ObjectName> names = m_mBeanServer.queryNames(query, null);
        int count = 0;
        for (ObjectName name : names)
        {
            // JMException and JMRuntimeException are caught per member, so those failures do not
            // end the loop; other exceptions still propagate.
            try
            {
                m_mBeanServer.invoke(name, operation, params, signature);
                // Counted only after invoke returns, so members that failed are left out of the
                // total.
                count++;
            }
            catch (JMException e)
            {
                s_logger.error("Broadcasting " + operation + " to " + name, e);
            }
            catch (JMRuntimeException e)
            {
                s_logger.error("Broadcasting " + operation + " to " + name, e);
            }
        }
        return count;
    }
}
