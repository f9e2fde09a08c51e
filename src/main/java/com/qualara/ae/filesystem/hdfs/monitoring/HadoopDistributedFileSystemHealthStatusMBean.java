package com.qualara.ae.filesystem.hdfs.monitoring;

import com.qualara.ae.monitoring.health.HealthStatus;

/**
 * Hadoop Distributed File System health status MBean
 */
public interface HadoopDistributedFileSystemHealthStatusMBean 
	extends HealthStatus
{
}
