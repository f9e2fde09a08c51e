/*
 * Tracks disk space used by each tenant and checks storage quotas against it. updateDiskSpaceUsage
 * records a change in usage, by default through a MetricEvent sent to the NotificationProducer,
 * and adds the tenant to activeTenants. verifyQuotas reads the tenant's quotas and stored usage in
 * store transactions and compares usage plus the incoming bytes with the limits. On success it
 * returns how many bytes may be written before the next check; on an exceeded limit it throws.
 * Usage is recalculated from the tenant's folder when a limit is crossed, and by a daemon thread
 * for tenants in activeTenants; that thread is started lazily on the first disk-space check.
 */
package com.qualara.ae.storagemetrics.provider.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.persistence.ConsumersStore;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.QuotaType;
import com.qualara.ae.security.Quotas;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.storagemetricsdef.ConsumerMetricScope;
import com.qualara.ae.storagemetricsdef.StorageMetricsProvider;
import com.qualara.ae.storagemetricsdef.UploadScope;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class StorageMetricsProviderImpl implements StorageMetricsProvider {

	private static final Logger log = Logger.getLogger(StorageMetricsProviderImpl.class);
	
	protected static final int TENANT_FOLDER_SCAN_INTERVAL = 24;
	/**
	 * Read and set only inside the synchronized ensureTenantDiskUsageThreadRunning, so the
	 * scheduler is created at most once per instance.
	 */
	private boolean isStarted = false;

	/**
	 * Names of tenants whose disk space usage is recalculated by the scheduled task
	 */
  private Set<String> activeTenants = ConcurrentHashMap.newKeySet();
	
  /**
   * Task that recalculates the disk space usage of the active tenants.
   */
	protected final Runnable updateTenantDiskSpaceUsageTask = new Runnable() {

	  @Override
	  public void run() {

	    // Each call only queues an event, and the tenant is removed from the set later by
	    // resetDiskSpaceUsageInDB; the weakly consistent iterator of the concurrent key set
	    // tolerates that removal.
	    for (String consumerName : activeTenants) {
        resetDiskSpaceUsage(consumerName);
	    }
	  }
	};

	
	/* (non-Javadoc)
   * @see com.qualara.ae.storagemetricsdef.
   * StorageMetricsProvider#updateDiskSpaceUsage(java.lang.String, long)
   */
	@Override
	public void updateDiskSpaceUsage(String consumer, long usage) {

		final Consumer storeConsumer = getConsumer(consumer);

		// A zero change or an unresolvable consumer records nothing and does not mark the tenant
		// active.
		if (usage == 0 || storeConsumer == null) {
			return;
		}
		// The tenant is marked for the next scheduled recalculation whether the write runs now or
		// later.
		activeTenants.add(storeConsumer.getName());
		
	  // Defaults to true, which defers the write to whichever thread handles the notification;
	  // false writes on the caller's thread.
	  if (Config.getBoolean("quota.diskspace.async", true)) {
  		NotificationProducer notifService = ServiceRegistrar.get().getService(NotificationProducer.class);
  		notifService.notify(new MetricEvent() {
        @Override
        public void updateMetric() {
        	updateDiskSpaceUsageInDB(storeConsumer, usage);
        }
      });
	  } else {
	    updateDiskSpaceUsageInDB(storeConsumer, usage);
	  }
	}

  /**
   * The LocException handler covers both the transaction and the store lookup.
   */
  private void updateDiskSpaceUsageInDB(final Consumer consumer, final Long usage) {
  	try {
  		StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
  		storageProvider = storageProvider.createForConsumer(consumer);

  		Transaction<Void> tx = storageProvider.getTransaction();
    	tx.run(new TxScope<Void>() {
				@Override
				public Void wrap(Store store) {
					ConsumersStore consumersStore = store.getConsumersStore();
					consumersStore.updateConsumerDiskSpaceUsage(consumer.getName(), usage);
					return null;
				}
    	});
    	
  	} catch (LocException locCause) {
  		// Only a missing consumer is logged; any other LocException code ends the method without
  		// logging.
  		if (locCause.getLocMsg().getCode() == ApplicationCode.SECURITY_CONSUMER_NOT_FOUND.getCode()) {
  			if (log.isEnabledFor(Level.WARN)) {
  				log.warn("Consumer is not found: " + consumer);
  			}
  		}
  	}
  }

  /**
   * Used by the scheduled task. getConsumer never returns null for a non-null name, so every
   * active name queues a recalculation.
   */
  private long resetDiskSpaceUsage(String consumer) {

    final Consumer storeConsumer = getConsumer(consumer);
    return resetDiskSpaceUsage(storeConsumer);
 }

  /**
   * Returns 0 at once; the real total is computed later when the queued MetricEvent runs. A null
   * consumer queues nothing.
   */
  private long resetDiskSpaceUsage(final Consumer storeConsumer) {
    if (storeConsumer != null) {
      NotificationProducer notifService = ServiceRegistrar.get().getService(NotificationProducer.class);
      notifService.notify(new MetricEvent() {
        @Override
        public void updateMetric() {
          resetDiskSpaceUsageInDB(storeConsumer);
        }
      });
    }
  	return 0;
  }

  /**
   * Recalculates usage from the folder root.folder.path/<consumer name>. If that folder does not
   * exist, nothing is written, the tenant stays in activeTenants and 0 is returned.
   */
  private long resetDiskSpaceUsageInDB(final Consumer consumer) {

  	long fsSpaceInUse  = 0;
  	try {

    	final String consumerName = consumer.getName();
  		Path consumerFolderPath = new Path(Config.getString("root.folder.path")).appendPart(consumerName);
  		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
  		
  		if (fs.exists(consumerFolderPath)) {

  			Long usage = getConsumerDiskSpaceUsage(consumerFolderPath);
  			fsSpaceInUse = usage; 
  			
  			if (log.isEnabledFor(Level.INFO)) {
    			log.info("Reset the DB disk space usage for " + consumer + " to " + usage);
    		}
  			final Long usage4Set = usage;
    		StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
    		storageProvider = storageProvider.createForConsumer(consumer);

    		Transaction<Void> tx = storageProvider.getTransaction();
      	tx.run(new TxScope<Void>() {
  				@Override
  				public Void wrap(Store store) {
  					ConsumersStore consumersStore = store.getConsumersStore();
  					consumersStore.resetConsumerDiskSpaceUsage(consumerName, usage4Set);
  					return null;
  				}
      	});
      	// Removed only after the write succeeds, so a tenant whose transaction threw a
      	// LocException is retried on the next scheduled run.
      	activeTenants.remove(consumerName);
  		}
  		
  	} catch (LocException locCause) {
  		if (locCause.getLocMsg().getCode() == ApplicationCode.SECURITY_CONSUMER_NOT_FOUND.getCode()) {
  			if (log.isEnabledFor(Level.INFO)) {
  				log.info("Consumer is not found: " + consumer);
  			}
  		}
  	}
    return fsSpaceInUse;
  }

	/**
	 * Sums the top-level entries of the folder, taking getFolderSize for directories and getSize
	 * for files and skipping names listed in FSMetricsProvider.excludedFolders. Example: a
	 * 100-byte file, a 400-byte directory and an excluded folder give 500.
	 */
	private Long getConsumerDiskSpaceUsage(Path consumerFolderPath) {
		
		long fsSpaceInUse = 0;
		final long now = System.currentTimeMillis();
		
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
  	List<Path> content = fs.readFolder(consumerFolderPath);

  	// Folders that do not count towards the quoted space
  	HashSet<String> exclusions = new HashSet<>();
  	exclusions.addAll(Arrays.asList(FSMetricsProvider.excludedFolders));

  	for (Path item : content) {

  		if (exclusions.contains(item.lastPart())) {
  			continue;
  		}

  		// Metadata is looked up by the entry's last name part appended to the tenant folder, not
  		// by the path returned from readFolder.
  		FileSystemMeta md = fs.getMetaData(consumerFolderPath.appendPart(item.lastPart()));
  		long itemSize = md.isDir() ? md.getFolderSize() : md.getSize();

  		if (log.isEnabledFor(Level.DEBUG)) {
  			log.debug("quoted item " + item + " of size " + itemSize);
  		}
  		fsSpaceInUse += itemSize;
  	}
  	if (log.isEnabledFor(Level.DEBUG)) {
  		log.debug("Complete scaning disk space usage for " + consumerFolderPath + " in " 
  				+ (System.currentTimeMillis() - now)  + " ms");
  	}
  	return fsSpaceInUse;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.qualara.ae.storagemetricsdef.StorageMetricsProvider#verifyQuotas(java.lang.String, long, com.qualara.ae.security.QuotaType[])
	 */
	@Override
	public long verifyQuotas(String consumer, long extra, QuotaType...qType) throws LocException {

		// With no named consumer and no user in scope, no quota can apply, so the configured part
		// size is returned, 1048576 bytes by default.
		if (consumer == null && UserScope.get().getValue() == null) {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Inpersonal quota check");
			}
			return Config.getLong("quota.update.part.size", 1 * 1024 * 1024);
		}

		// Note, by this time user scope may not be absolutely correct and has 
		// assigned value, check for nullity. 
		Consumer storedConsumer = getConsumer(consumer);
		
		// An unknown consumer or an unregistered StoreProvider yields Long.MAX_VALUE, which
		// imposes no limit.
		if (storedConsumer == null || !hasDBAccess()) {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Unable to verify quota for consumer " + storedConsumer);
			}
			return Long.MAX_VALUE;
		}

		Quotas allQuotas = getQuotasFromDB(storedConsumer);
		// Only the requested quota types are checked; allQuotas is kept because the stored usage
		// is read from it below.
		Quotas q = allQuotas.filter(qType);
		long configInterval = Config.getLong("quota.update.part.size", 1 * 1024 * 1024);
		
		if (q.getQuotas().isEmpty()) {
			return configInterval;
		}
		
		try {
			
			UploadScope uploadScope = UploadScope.get();
			// The per-file size limit is enforced only when the UploadScope value is Boolean.TRUE.
			Boolean isUpload = uploadScope != null ? (Boolean)uploadScope.getValue() : Boolean.FALSE; 
			if (isUpload == Boolean.TRUE && q.getQuotas().containsKey(QuotaType.MAX_UPLOAD_FILE_SIZE)) {

				Long maxUploadFileSize = q.getQuota(QuotaType.MAX_UPLOAD_FILE_SIZE);
				// A limit of zero or less disables the check. Example: with a 10 MB limit, an
				// upload of 12 MB throws.
				if (maxUploadFileSize != null && extra > maxUploadFileSize && maxUploadFileSize > 0) {
					throw new LocException(ApplicationCode.CONSUMER_UPLOAD_FILE_QUOTA_EXCEEDED);
				}
			}
			// Without a disk space limit or a warning limit, usage need not be read and the
			// scheduler is not started.
			if (q.getQuota(QuotaType.DISK_SPACE) == null &&
					q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS) == null) {
				return configInterval;
			}
			// Make sure disk usage tracking thread is running 

			ensureTenantDiskUsageThreadRunning();
			
			// The usage stored with the quotas is preferred; a separate read from the store is
			// made only when it is absent.
			Long usage = allQuotas.getQuota(QuotaType.DISK_SPACE_USAGE) != null ? 
					allQuotas.getQuota(QuotaType.DISK_SPACE_USAGE) : getDiskSpaceUsageFromDB(storedConsumer);
			if (usage == null) {
				// no usage stored yet
				if (log.isEnabledFor(Level.WARN)) {
					log.warn("Disk space usage has not stored in DB for consumer: " + storedConsumer.getName());
				}
				// With no stored usage, the smaller of the two limits becomes the next check
				// point. Example: warning 2000 and disk space 5000 give 2000; warning absent and
				// disk space 5000 give min(1048576, 5000) = 5000.
				long nextCheck = q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS) == null ? configInterval :
						q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS);
				nextCheck = q.getQuota(QuotaType.DISK_SPACE) == null ? nextCheck :
					Math.min(nextCheck, q.getQuota(QuotaType.DISK_SPACE));
				return nextCheck;
			}
		
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Disk space usage for consumer " + storedConsumer + ": " + usage + " + " + extra);
			}
			usage = usage + extra;
			Long diskSpaceWarning = q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS);
			Long diskSpace = q.getQuota(QuotaType.DISK_SPACE);

			// The warning limit is tested first, so its code wins when both are crossed. A
			// recalculation is queued before throwing so later checks see usage read from the file
			// system.
			if (diskSpaceWarning != null && diskSpaceWarning < usage) {
				// recalculate the stored usage from the file system
				resetDiskSpaceUsage (storedConsumer);
				throw new LocException(ApplicationCode.CONSUMER_QUOTA_DISK_SPACE_WARNING_EXCEED);
			}
			if (diskSpace != null && diskSpace < usage) {
				// recalculate the stored usage from the file system
				resetDiskSpaceUsage (storedConsumer);
				throw new LocException(ApplicationCode.CONSUMER_QUOTA_DISK_SPACE_EXCEED);
			}
			
			// Returns the bytes left before the nearest limit. Example: disk space 1000, warning
			// 800, stored 300 plus extra 100 gives 400, so min(800 - 400, 1000 - 400) = 400.
			// Because the tests above use a strict comparison, usage equal to a limit passes and
			// returns 0.
			long freeToQuota = diskSpace != null ? diskSpace - usage : configInterval;
			freeToQuota = diskSpaceWarning != null ? Math.min(diskSpaceWarning - usage, freeToQuota) : freeToQuota;
			return freeToQuota;

		} catch (LocException e) {
			// Both the upload size error and the disk space errors are logged here and then
			// rethrown unchanged.
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("A quota for " + storedConsumer + " has been exeeded: ", e);
			}
			throw e;
		}
	}

	/**
	 * An explicit name becomes a new Consumer without any store lookup. With no name,
	 * ConsumerMetricScope is checked first, then the current user's consumer, and null is returned
	 * when neither is set.
	 */
	private Consumer getConsumer(String consumer) {

		if (consumer == null) {

			ConsumerMetricScope consumerScope = ConsumerMetricScope.get();
			if (consumerScope != null && consumerScope.getValue() != null){
				return (Consumer)consumerScope.getValue(); 
			}
			return UserScope.get().getValue() == null ? null :
				((User) UserScope.get().getValue()).getConsumer();
		}
		return new Consumer(consumer);
	}

	private Long getDiskSpaceUsageFromDB(final Consumer consumer) {

  	StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
  	storageProvider = storageProvider.createForConsumer(consumer);
  	
  	Transaction<Long> tx = storageProvider.getTransaction();
  	return (Long)tx.run(new TxScope<Long>() {
			@Override
			public Long wrap(Store store) {
				ConsumersStore consumersStore = store.getConsumersStore();
				return consumersStore.getConsumerDiskSpaceUsage(consumer.getName());
			}
  	});
  }

  private Quotas getQuotasFromDB(final Consumer consumer) {

  	StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
  	storageProvider = storageProvider.createForConsumer(consumer);
  	
  	Transaction<Quotas> tx = storageProvider.getTransaction();
  	return (Quotas)tx.run(new TxScope<Quotas>() {
			@Override
			public Quotas wrap(Store store) {
				ConsumersStore consumersStore = store.getConsumersStore();
				return consumersStore.getConsumerQuotas(consumer.getName());
			}
  	});
  }

  /**
   * Only checks that a StoreProvider is registered, not that the store can be reached.
   */
  private boolean hasDBAccess () {
  	StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
  	return storageProvider != null;
  }

  /**
   * When no StoreProvider is registered, isStarted stays false, so a later call can still start
   * the thread.
   */
  private synchronized void ensureTenantDiskUsageThreadRunning() {

  	if (isStarted || !hasDBAccess()) {
  		return;
  	}
  	// Default 1440 minutes, one day; the same value is used as the initial delay and as the gap
  	// between runs.
  	long delay = Config.getInt("tenant.folder.size.save.delay", 1440);
		if (log.isEnabledFor(Level.INFO)) {
			log.info("Scheduling saving tenant disk space usage thread to run in " + delay + " minute(s) "
					+ "and repeat every " + delay + " minute(s).");
		}
  	ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			
			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "Tenant disk space usage");
				// A daemon thread, so it does not keep the JVM alive at shutdown.
				thread.setDaemon(true);
				thread.setPriority(Thread.MIN_PRIORITY);
				return thread;
			}
		});
  	// With a fixed delay, each run starts delay minutes after the previous one finishes. A run
  	// only queues recalculation events and does not wait for them.
  	ex.scheduleWithFixedDelay(updateTenantDiskSpaceUsageTask, delay, delay, TimeUnit.MINUTES);
  	isStarted = true;
  }
}
