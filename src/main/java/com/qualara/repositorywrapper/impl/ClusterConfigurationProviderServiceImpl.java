/*
 * Bridges an OSGi component to a collective repository so other bundles can read configuration
 * properties. The container injects a connection factory through the setter, then calls activate,
 * which fetches the repository member, records this object as the shared static instance, reads
 * the server name and notifies every registered listener. Deactivate clears that state and
 * notifies the listeners again. The listener list, active flag and instance are static, so
 * listeners registered through the static add method persist across activations.
 */
package com.qualara.repositorywrapper.impl;

import com.ibm.wsspi.collective.repository.RepositoryConnectionFactory;
import com.ibm.wsspi.collective.repository.RepositoryMember;
import com.ibm.wsspi.kernel.service.location.WsLocationAdmin;
import com.qualara.repositorywrapper.ClusterConfigurationProviderService;
import com.qualara.repositorywrapper.ServiceLifecycleListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.ComponentContext;

/**
 * A ClusterConfigurationProviderService implementation
 *
 */
public class ClusterConfigurationProviderServiceImpl implements ClusterConfigurationProviderService {

	public String copyright() {
        return "Copyright IBM Corp. 2012"; //$NON-NLS-1$
    }
	
	  /** field can be set from the reference on setting. */
    static final String KEY_REPOSITORY_CONNECTION_FACTORY_REF = "repositoryConnectionFactory"; //$NON-NLS-1$

    /** The preferred way to access data within a collective. */
    private volatile RepositoryConnectionFactory ivRcf;
    
    /** Referenced RepositoryMember generated from the {@link RepositoryConnectionFactory}  */
    private volatile RepositoryMember ivMember;
    
    private static ClusterConfigurationProviderService svInstance = null;
    
    private String ivClusterMemberName = null;
    
    private static ArrayList<ServiceLifecycleListener> svLifeCycleListeners = new ArrayList<ServiceLifecycleListener>();
    
    private static boolean svServiceIsActive = false;
    
  

    
    /**
     * Repository connection factory setter.
     * 
     * @param ref
     */
    protected void setRepositoryConnectionFactory(RepositoryConnectionFactory ref) {
        ivRcf = ref;
    }

    /**
     * Repository connection factory unsetter.
     * 
     * @param ref
     */
    protected void unsetRepositoryConnectionFactory(RepositoryConnectionFactory ref) {
        ivRcf = null;
    }
	
	
	
	/**
	 * Method called on start up of the service
	 * 
	 * @param cc componenet context
	 */
	protected synchronized void activate(final ComponentContext cc) {
    	
		System.out.println ("ClusterConfigurationProviderServiceImpl.activate()....entry");

		RepositoryConnectionFactory ivRcf = this.ivRcf;
		// The member comes from the factory's static method, not from the injected factory held in
		// the field.
		ivMember = RepositoryConnectionFactory.getRepositoryMember(); 
		// Set before listeners fire so their callbacks receive this object rather than null.
		svInstance = this;
		
		BundleContext bc = cc.getBundleContext();
		ServiceReference<WsLocationAdmin> locationAdminRef = bc.getServiceReference(WsLocationAdmin.class);
		WsLocationAdmin locationAdmin = bc.getService(locationAdminRef);
		
		// The server name reported by the location service becomes the value returned as the
		// cluster member name.
		ivClusterMemberName = locationAdmin.getServerName();
		
		// Must precede the fire call, since that loop only notifies while this flag is true; it
		// also makes later registrations receive an immediate callback.
		svServiceIsActive = true;
		fireLifecycleListenerActivatedCallbacks();
		
		
		
    }	
	
	
	/**
	 * Method called on deactivation of the service
	 * 
	 * @param cc  componenet context
	 */
    protected synchronized void deactivate(final ComponentContext cc) {
    	// State is cleared before listeners are told, so a listener querying the service during
    	// its callback sees it inactive.
    	ivMember = null;
    	svInstance = null;
    	svServiceIsActive = false;
    	fireLifecycleListenerDeactivatedCallbacks();		
	}





	@Override
	public Properties getConfigurationProperties(String pathToConfigurationData) {
		
		// Stays null when no member is set or when any of the caught exceptions occurs; callers
		// must handle null.
		Properties configData = null;
		
		if (null != ivMember) {
			
			try {
				configData = (Properties) ivMember.getData(pathToConfigurationData);
				System.out.println ("ClusterConfigurationProviderServiceImpl.getConfigurationProperties()....data = " + configData.toString());
				
			} catch (IllegalArgumentException e) {
				
				e.printStackTrace();
			} catch (IllegalStateException e) {
				
				e.printStackTrace();
			} catch (NoSuchElementException e) {
				
				e.printStackTrace();
			} catch (IOException e) {
				
				e.printStackTrace();
			}			
		}
		
		return configData;
	}

	@Override
	public String getClusterMemberName() {
		
		return ivClusterMemberName;
	}

	@Override
	public String getClusterName() {		
		// Fixed values, independent of the repository contents.
		return "DefaultCluster";
	}

	@Override
	public String getCollectiveName() {		
		return "DefaultCollective";
	}
	
	public static void addLifecyleListener (ServiceLifecycleListener listener) {
		
		// No duplicate check: a listener added twice is notified twice on each activation or
		// deactivation.
		svLifeCycleListeners.add(listener);
		
		// A listener registered after activation gets its activated callback straight away instead
		// of waiting for the next activation.
		if (svServiceIsActive) {
			listener.serviceActivated(svInstance); 
		}
		
	}
	
	/**
	 * Notifies all registered listeners that the service is now active 
	 */
	
private void fireLifecycleListenerActivatedCallbacks() {
		
		for (ServiceLifecycleListener listener  : svLifeCycleListeners) {
			if (svServiceIsActive) {
				listener.serviceActivated(svInstance);
			}
		}
	}
	
	/**
	 * 
	 *Notifies all registered listeners that the service is no longer active
	 */
	
private void fireLifecycleListenerDeactivatedCallbacks() {
		
		// Runs for every registered listener without checking the active flag.
		for (ServiceLifecycleListener listener  : svLifeCycleListeners) {
			listener.serviceDeactivated();
			
		}
		
	}

	

}
