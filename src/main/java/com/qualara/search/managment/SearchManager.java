/*
 * Exposes a single JMX operation, invalidate, which turns a call into a notification of type
 * TYPE_INVALIDATE whose user data is the cache name. The class is a DynamicMBean with no
 * attributes, so getMBeanInfo and its helpers build its metadata by hand, and
 * NotificationBroadcasterSupport keeps the listeners. OBJECT_NAME is the exact name used for
 * registration, while OBJECT_NAME_QUERY is a pattern for finding an instance that is already
 * registered.
 */
package com.qualara.search.managment;

import com.qualara.search.Copyright;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.ReflectionException;

@Copyright("")
public class SearchManager extends NotificationBroadcasterSupport implements SearchManagerMBean, DynamicMBean
	{
	
	private static final String CLASS_NAME = SearchManager.class.getName();
	
	public static final String TYPE_DESCRIPTION = "com.qualara.search.management";
	public static final String TYPE_INVALIDATE = TYPE_DESCRIPTION + ".invalidate";

	public static final String INVALIDATE = "invalidate";
	public static final String CACHE_FIELD = "FieldDescriptorCache";
	public static final String CACHE_HIERARCHY = "HierarchyCache";


	public static ObjectName OBJECT_NAME = null;
	public static ObjectName OBJECT_NAME_QUERY = null;

	static{
		try
		{
			OBJECT_NAME = new ObjectName("com.qualara:service=SearchService,type=SearchManager,provider=SPSS");
			// The trailing ",*" makes this a property-list pattern: it matches names in the domain
			// that carry these three keys plus any further keys.
			OBJECT_NAME_QUERY = new ObjectName("com.qualara:service=SearchService,type=SearchManager,provider=SPSS,*");
		}catch (MalformedObjectNameException mone)
		{
		}
	}

	
	/**
	 * Per-instance notification counter; the first notification gets 0.
	 */
	private long i_sequenceNumber = 0L;

	/**
	 * Default constructor
	 */
	public SearchManager()
	{
	}
	
	/**
	 * @see com.qualara.search.managment.SearchManagerMBean#invalidate(java.lang.String)
	 */
	public void invalidate(String inCache)
	{
		Notification notification = new Notification(TYPE_INVALIDATE, OBJECT_NAME, i_sequenceNumber++);
		notification.setUserData(inCache);
		// Goes to every listener registered for this MBean, including DistributedSearchManager
		// once the startup servlet has added it.
		sendNotification(notification);
	}

	/**
	 * @see javax.management.DynamicMBean#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String inAttribute) throws AttributeNotFoundException,
			MBeanException, ReflectionException
	{
		// No attributes are exposed, so every read or write by name is rejected.
		throw new AttributeNotFoundException(inAttribute);
	}

	/**
	 * @see javax.management.DynamicMBean#setAttribute(javax.management.Attribute)
	 */
	public void setAttribute(Attribute inAttribute) throws AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException, ReflectionException
	{
		throw new AttributeNotFoundException();
	}

	/**
	 * @see javax.management.DynamicMBean#getAttributes(java.lang.String[])
	 */
	public AttributeList getAttributes(String[] inAttributes)
	{
		// An empty list means none of the requested attributes was returned.
		return new AttributeList();
	}

	/**
	 * @see javax.management.DynamicMBean#setAttributes(javax.management.AttributeList)
	 */
	public AttributeList setAttributes(AttributeList inAttributes)
	{
		return inAttributes;
	}

	/**
	 * @see javax.management.DynamicMBean#invoke(java.lang.String, java.lang.Object[],
	 *      java.lang.String[])
	 */
	public Object invoke(String inActionName, Object[] inParams, String[] inSignatures)
			throws MBeanException, ReflectionException
	{
		// Only the invalidate operation is served. inParams must hold at least one element, which
		// is cast to String. Any other action name, null included, ends in
		// UnsupportedOperationException.
		if (INVALIDATE.equals(inActionName))
		{
			invalidate((String) inParams[0]);
			return null;
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * @see javax.management.DynamicMBean#getMBeanInfo()
	 */
	public MBeanInfo getMBeanInfo()
	{
		String className = CLASS_NAME;
		String description = className;
		// MBeanInfo takes a null attribute array as an empty one.
		MBeanAttributeInfo[] attributes = null;
		MBeanConstructorInfo[] constructors = getConstructorInfo();
		MBeanOperationInfo[] operations = getOperationInfo();
		MBeanNotificationInfo[] notifications = getNotificationInfo();
		return new MBeanInfo(className, description, attributes, constructors, operations,
				notifications);
	}

	/**
	 * @return MBeanOperationInfo[]
	 */
	private MBeanOperationInfo[] getOperationInfo()
	{
		String name = INVALIDATE;
		String description = INVALIDATE;
		// This one-String-parameter signature matches what invoke reads and what
		// DistributedSearchManager sends.
		MBeanParameterInfo[] signatures = new MBeanParameterInfo[]
			{new MBeanParameterInfo("inType", String.class.getName(), "Cache to Invalidate")};
		String type = Void.TYPE.getName();
		int impact = MBeanOperationInfo.UNKNOWN;
		return new MBeanOperationInfo[] {new MBeanOperationInfo(name, description, signatures,
				type, impact)};
	}

	/**
	 * @return MBeanConstructorInfo[]
	 */
	private MBeanConstructorInfo[] getConstructorInfo()
	{
		String className = CLASS_NAME;
		String description = className;
		// A null signature describes the public no-argument constructor.
		return new MBeanConstructorInfo[] {new MBeanConstructorInfo(className, description, null)};
	}

	/**
	 * @see javax.management.NotificationBroadcasterSupport#getNotificationInfo()
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		// Advertises the one notification type that invalidate emits and that
		// DistributedSearchManager checks for.
		return new MBeanNotificationInfo[] {
				new MBeanNotificationInfo(new String[] {TYPE_INVALIDATE}, Notification.class
						.getName(), TYPE_DESCRIPTION)
				};
	}
	}
