/*
 * On start, creates the group management service, then finds or registers the SearchManager MBean
 * and adds the DistributedSearchManager singleton as its listener. On stop, removes that listener
 * by the name recorded at start. Errors in either phase are logged and swallowed.
 */
package com.qualara.search.managment.web;

import com.qualara.groupman.GroupManagementServiceFactory;
import com.qualara.search.Copyright;
import com.qualara.search.managment.DistributedSearchManager;
import com.qualara.search.managment.SearchManager;
import com.qualara.util.jmx.MBeanServerManagementFactory;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;

/*
 * 
 * <p>This servlet makes sure the group management service is started
 * and registers management services.</p>
 */
@Copyright("")
public class SearchStartupServlet extends HttpServlet
	{
	
	private static final Logger s_logger = Logger.getLogger(SearchStartupServlet.class);
	
	private ObjectName i_objectName = null;
	
	public SearchStartupServlet()
		{
		}

	/**
	 * @see javax.servlet.GenericServlet#init()
	 */
	public void init() throws ServletException
		{
		super.init();
		initManagementService();
		initManagementServices();
		}
	
	/**
	 * init group management service
	 */
	private void initManagementService()
		{
		try
		{
			// The result is discarded; the call is made only so the service exists before
			// listeners are attached.
			GroupManagementServiceFactory.getGroupManagementService();
		} catch (Throwable inThrowable)
		{
			inThrowable.printStackTrace();
			s_logger.error("Cannot initialize management service for language", inThrowable);
		}
	}
	
	/**
	 * init management services
	 */
	private void initManagementServices()
	{
		ObjectInstance objectInstance = null;
		// Holding the factory class lock keeps the query-then-register step from interleaving with
		// another thread that takes the same lock.
		synchronized (MBeanServerManagementFactory.class)
		{
			try
			{
				ObjectName objectNameQuery = SearchManager.OBJECT_NAME_QUERY;
				MBeanServer mBeanServer = MBeanServerManagementFactory.getMBeanServer();
				Set set = mBeanServer.queryMBeans(objectNameQuery, null);
				// Reuse the first matching bean; otherwise register a new one under the exact
				// name.
				if(set.size() > 0)
				{
					objectInstance = (ObjectInstance)set.iterator().next();
				}
				else
				{
					SearchManager searchManager = new SearchManager();
					objectInstance = mBeanServer.registerMBean(searchManager, SearchManager.OBJECT_NAME);
				}
				// The recorded name may carry extra key properties when an existing bean matched
				// the pattern, and destroy relies on it.
				i_objectName = objectInstance.getObjectName();
				// With a null filter and handback, every notification from the bean reaches the
				// listener with a null handback.
				mBeanServer.addNotificationListener(i_objectName, DistributedSearchManager.getInstance(), null, null);
			} catch (Throwable inThrowable)
			{
				inThrowable.printStackTrace();
				s_logger.error("Cannot initialize management services for search", inThrowable);
			}
		}
	}
	
	/**
	 * @see javax.servlet.GenericServlet#destroy()
	 */
	public void destroy()
		{
		super.destroy();
		destroyManagementServices();
		}
	
	/**
	 * unregister management services
	 */
	private void destroyManagementServices()
		{
		synchronized (MBeanServerManagementFactory.class)
		{
			try
			{
				MBeanServer mBeanServer = MBeanServerManagementFactory.getMBeanServer();
				// With a non-pattern name the query returns at most that one bean, so the listener
				// is removed only while the bean is still registered.
				Set set = mBeanServer.queryMBeans(i_objectName, null);
				if(set.size() > 0)
				{
					mBeanServer.removeNotificationListener(i_objectName, DistributedSearchManager.getInstance());
				}
			} catch (Throwable inThrowable)
			{
				inThrowable.printStackTrace();
				s_logger.error("Cannot unregister management services for configuration", inThrowable);
			}
		}
	}
	}
