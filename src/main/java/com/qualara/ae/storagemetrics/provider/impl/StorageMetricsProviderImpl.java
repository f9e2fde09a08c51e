/*
 * Tracks each tenant's disk space usage in the database and checks it against that tenant's
 * quotas. updateDiskSpaceUsage adds a size change to the stored usage, either on the calling
 * thread or through a queued MetricEvent, and records the tenant in a shared set of active
 * tenants. verifyQuotas reads the quotas and the stored usage, throws when a limit would be
 * passed, and otherwise returns how many more bytes may be written before the next check. The
 * first check involving a disk quota starts a daemon scheduler. That scheduler periodically queues
 * a full folder rescan for each active tenant, which resets the stored usage and drops the tenant
 * from the set.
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
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StorageMetricsProviderImpl implements StorageMetricsProvider {
	private final static Logger log = LogManager.getLogger(StorageMetricsProviderImpl.class);
	/**
	 * Guarded by the synchronized ensureTenantDiskUsageThreadRunning and never reset, so each
	 * instance creates at most one scheduler.
	 */
	private boolean isStarted = false;
	/**
	 * Holds names of tenants whose stored usage was changed by increments since their last rescan.
	 * updateDiskSpaceUsage adds to it and the private synchronizeDiskSpaceUsage removes from it.
	 * Being a set, a tenant updated many times is rescanned once per scheduled run.
	 */
	private Set<String> activeTenants = Collections.synchronizedSet(new LinkedHashSet<String>()); // Keep insert order

	
	@Override
	public void updateDiskSpaceUsage( String consumer, long diskSize ) {
		// Resolved before the zero check, from the metric scope, the user scope or the bare name
		// (see getConsumer).
		final Consumer storeConsumer = getConsumer( consumer );
		final Long usage = diskSize;
		
		// Only a zero delta is skipped; negative values go on, so freed space is subtracted from
		// the stored usage too.
		if ( diskSize == 0 )
			return; // nothing to synchronize
		
		if ( storeConsumer != null ) {
			activeTenants.add(storeConsumer.getName()); // Keep track active tenants
			// With the async setting on (the default), the database write happens in the queued
			// event's updateMetric instead of on this thread. The boxed final usage copy is what
			// the anonymous class captures.
			if ( Config.getBoolean("quota.diskspace.async", true) ) {
				NotificationProducer notifService = ServiceRegistrar.get().getService( NotificationProducer.class );
				notifService.notify(new MetricEvent() {
					@Override
					public void updateMetric() {
						updateDiskSpaceUsageInDB( storeConsumer, usage );
					}
				});
			} else {
				updateDiskSpaceUsageInDB( storeConsumer, diskSize );
			}
		} else {
			// Reached only when no name was given and neither scope supplies a consumer.
			if ( log.isEnabled( Level.WARN ) )
				log.warn( "Unscoped quota on thread " + Thread.currentThread().getName() );
		}
	}
	
	
	/**
	 * Adds the delta through a store provider bound to the consumer. updateConsumerDiskSpaceUsage
	 * increments the stored value, unlike the reset used by the rescan.
	 */
	private void updateDiskSpaceUsageInDB( final Consumer consumer, final Long usage ) {
		try {
			StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull( StoreProvider.class );
			storageProvider = storageProvider.createForConsumer( consumer );
			Transaction<Void> tx = storageProvider.getTransaction();
			tx.run( new TxScope<Void>() {
				@Override
				public Void wrap( Store store ) {
					ConsumersStore consumersStore = store.getConsumersStore();
					consumersStore.updateConsumerDiskSpaceUsage( consumer.getName(), usage );
					return null;
				}
			} );
		} catch ( LocException locCause ) {
			// Only the consumer-not-found code gets a warning; any other LocException ends the
			// update without a log line.
			if ( locCause.getLocMsg().getCode() == ApplicationCode.SECURITY_CONSUMER_NOT_FOUND.getCode() ) {
				if ( log.isEnabled( Level.WARN ) )
					log.warn( "Consumer is not found: " + consumer );
			}
			// Errors are swallowed here; the update is dropped.
		}
	}
	
	/**
	 * Queues the folder rescan as a MetricEvent and returns at once. The measured size never
	 * reaches this caller.
	 */
	@Override
	public long synchronizeDiskSpaceUsage( String consumer ) {
		final Consumer storeConsumer = getConsumer( consumer );

		if ( storeConsumer != null ) {
			NotificationProducer notifService = ServiceRegistrar.get().getService( NotificationProducer.class );
			notifService.notify(new MetricEvent() {
				@Override
				public void updateMetric() {
					synchronizeDiskSpaceUsage( storeConsumer );
				}				
			});
		} else {
			if ( log.isEnabled( Level.WARN ) )
				log.warn( "Unscoped synchronization on thread " + Thread.currentThread().getName() );
		}
		return 0L; // don't wait for result, because it is scheduled for background execution
	}

	
	/**
	 * Run through tenant's driectory, compute disk space usage to veirify it for quota.
	 * @param storeConsumer
	 * @return size in bytes
	 */
	private long synchronizeDiskSpaceUsage( Consumer storeConsumer ) {
		// Stays 0 when the consumer is null, its folder is missing, or a LocException interrupts
		// the work.
		long fsSpaceInUse = 0;
		try {
			if ( storeConsumer != null ) {
				// The tenant folder is the configured root with the consumer name appended, e.g.
				// root "/data" and consumer "acme" give "/data/acme".
				Path consumerFolderPath = new Path( Config.getString( "root.folder.path" ) ).appendPart( storeConsumer.getName() );
				FileSystemProvider fs = ServiceRegistrar.get().getService( FileSystemProvider.class );
				if ( fs.exists( consumerFolderPath ) ) {
					// The scanned total is both this method's result and the value written to the
					// database.
					final Long usage = fsSpaceInUse = getConsumerDiskSpaceUsage( consumerFolderPath );
					final Consumer consumer = storeConsumer;
					
					if ( log.isEnabled( Level.INFO ) )
						log.info("Reset the DB disk space usage for " + storeConsumer.getName() + " to " + usage );
					
					StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull( StoreProvider.class );
					storageProvider = storageProvider.createForConsumer( consumer );
					Transaction<Void> tx = storageProvider.getTransaction();
					
					tx.run( new TxScope<Void>() {
						@Override
						public Void wrap( Store store ) {
							ConsumersStore consumersStore = store.getConsumersStore();
							// Reset replaces the stored value outright, discarding any increments
							// added since the previous rescan.
							consumersStore.resetConsumerDiskSpaceUsage( consumer.getName(), usage );
							return null;
						}
					} );
				}
				else {
					if ( log.isEnabled( Level.WARN ) )
						log.warn("Invalid consumer folder " + consumerFolderPath + ". Unavailable update quota" );
				}
				
				// Removal also happens when the folder was missing, so that tenant is not retried
				// until a later update adds it back.
				activeTenants.remove( storeConsumer.getName() ); // Stop track to recovered tenant
			}
		} catch ( LocException locCause ) {
			if ( locCause.getLocMsg().getCode() == ApplicationCode.SECURITY_CONSUMER_NOT_FOUND.getCode() ) {
				if ( log.isEnabled( Level.WARN ) )
					log.warn( "Consumer is not found: " + storeConsumer );
			}
			// Errors are swallowed here; the synchronization is dropped.
		}
		return fsSpaceInUse;
	}
	
	
	/**
	 * Sums the sizes of the folder's top-level entries, skipping names in
	 * FSMetricsProvider.excludedFolders. Exclusion applies only at this level. Example: a file of
	 * 100 bytes, a subfolder totalling 400 and an excluded folder give 500.
	 */
	private Long getConsumerDiskSpaceUsage( Path consumerFolderPath ) {
		long fsSpaceInUse = 0;
		long now = System.currentTimeMillis();
		FileSystemProvider fs = ServiceRegistrar.get().getService( FileSystemProvider.class );
		List<Path> content = fs.readFolder( consumerFolderPath );

		Set<String> exclusions = new HashSet<String>();
		exclusions.addAll(Arrays.asList(FSMetricsProvider.excludedFolders));
		
		for ( Path item : content ) {
			if ( exclusions.contains(item.lastPart()) )
				continue;
			
			// Metadata is fetched by rebuilding the child path from the folder and the entry's
			// last part.
			FileSystemMeta md = fs.getMetaData( consumerFolderPath.appendPart( item.lastPart() ) );
			long itemSize = md.isDir() ? md.getFolderSize() : md.getSize();
			if ( log.isEnabled( Level.DEBUG ) )
				log.debug("quoted item " + item + " of size " + itemSize);
			fsSpaceInUse += itemSize;
		}
		if ( log.isEnabled( Level.DEBUG ) )
			log.debug("Complete scaning disk space usage for " + consumerFolderPath + " in " + (System.currentTimeMillis() - now) + " ms");
		return fsSpaceInUse;
	}


	@Override
	public long verifyQuotas( String consumer, long extra, QuotaType... qType ) throws LocException {
		Consumer storedConsumer = getConsumer( consumer );
		
		// If the consumer is null or no StoreProvider is registered, control falls through to the
		// default return at the end.
		if ( storedConsumer != null && hasDBAccess() ) { // DiskSpaceUsage values are stored in DB, hence, skip when it is unavailable
			Quotas allQuotas = getQuotasFromDB( storedConsumer );
			// q keeps only the requested quota types; allQuotas is still consulted below for the
			// stored DISK_SPACE_USAGE.
			Quotas q = allQuotas.filter( qType );

			// The default is 1L * 1024 * 1024 = 1048576 bytes.
			long configInterval = Config.getLong( "quota.update.part.size", 1L * 1024 * 1024 /* 1Mb */); // default value

			if (q.getQuotas().isEmpty()) { // no quotas for the consumer, no need to sync disk space usage in DB.
				return configInterval;
			}

			try {
				UploadScope uploadScope = UploadScope.get();
				Boolean isUpload = uploadScope != null ? uploadScope.getValue() : Boolean.FALSE;
				
				// The per-file limit applies only inside an upload scope whose value is TRUE, and
				// only when the limit is positive. Example: limit 10485760 and extra 20971520
				// throws CONSUMER_UPLOAD_FILE_QUOTA_EXCEEDED.
				if ((isUpload == Boolean.TRUE) && q.getQuotas().containsKey(QuotaType.MAX_UPLOAD_FILE_SIZE)) {
					Long maxUploadFileSize = q.getQuota(QuotaType.MAX_UPLOAD_FILE_SIZE);
					if ((maxUploadFileSize != null) && (extra > maxUploadFileSize) && (maxUploadFileSize > 0)) {
						throw new LocException(ApplicationCode.CONSUMER_UPLOAD_FILE_QUOTA_EXCEEDED);
					}
				}
				
				if (q.getQuota(QuotaType.DISK_SPACE) != null || q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS) != null) {
					// The scheduler starts lazily, on the first check that involves a disk quota.
					ensureTenantDiskUsageThreadRunning(); // start tracking tenant disk usage

					// Prefers usage already loaded with the quotas; only otherwise does it run a
					// separate query.
					Long usage = allQuotas.getQuota( QuotaType.DISK_SPACE_USAGE ) != null ? allQuotas.getQuota( QuotaType.DISK_SPACE_USAGE ) : getDiskSpaceUsageFromDB( storedConsumer );
					
					if (usage == null) { // nothing is recorded in DB yet
						if ( log.isEnabled( Level.WARN ) )
							log.warn("Disk space usage has not stored in DB for consumer: " + storedConsumer.getName());
						
						// Without recorded usage, nothing is enforced; the next check comes after
						// the smaller quota. Example: warning 500 and limit 800 give 500; limit
						// 800 alone gives min(1048576, 800) = 800.
						long nextCheck = q.getQuota(QuotaType.DISK_SPACE_WARNING_JOBS) == null ? configInterval : q.getQuota( QuotaType.DISK_SPACE_WARNING_JOBS );
						nextCheck = q.getQuota( QuotaType.DISK_SPACE ) == null ? nextCheck : Math.min( nextCheck, q.getQuota( QuotaType.DISK_SPACE ) );
						return nextCheck;
					} 
					
					if ( log.isEnabled( Level.INFO ) )
						log.info( "Disk space usage for consumer " + storedConsumer + ": " + usage + " + " + extra );
					
					// From here usage means the stored amount plus the bytes about to be written.
					usage += extra;
					
					Long diskSpaceWarning = q.getQuota( QuotaType.DISK_SPACE_WARNING_JOBS );
					Long diskSpace = q.getQuota( QuotaType.DISK_SPACE );
					
					// The warning is tested first, so when both levels are passed the warning code
					// is the one thrown.
					if ( diskSpaceWarning != null && diskSpaceWarning < usage )
						throw new LocException(ApplicationCode.CONSUMER_QUOTA_DISK_SPACE_WARNING_EXCEED);
					
					if ( diskSpace != null && diskSpace < usage )
						throw new LocException(ApplicationCode.CONSUMER_QUOTA_DISK_SPACE_EXCEED);
					
					/*
					 * Calculate file size threshold before next quota verification for DISK_SPACE
					 * and DISK_SPACE_WARNING_JOBS quotas
					 */
					long freeToQuota = diskSpace != null ? Math.round( (diskSpace - usage) / 2 ) : configInterval;
					// The threshold is half the room left to the hard limit, capped by the room
					// left to the warning level. Example: limit 1000, warning 900, usage 400 gives
					// (1000 - 400) / 2 = 300, then min(500, 300) = 300. With only a warning level,
					// it is min(warning - usage, 1048576).
					freeToQuota = diskSpaceWarning != null ? Math.min( diskSpaceWarning - usage, freeToQuota ) : freeToQuota;
					
					return freeToQuota;
				} 
				return configInterval;
			} catch ( LocException e ) {
				// Logs and rethrows the same LocException, so the quota error code reaches the
				// caller unchanged.
				if ( log.isEnabled( Level.WARN ) )
					log.warn("A quota for " + storedConsumer + " has been exeeded: ", e);
				throw e; // propagate the first quota error
			}
		} else {
			if ( log.isEnabled( Level.WARN ) )
				log.warn("Unable to verify quota for consumer " + storedConsumer);
		}
		
		// Reached when the consumer could not be resolved or no StoreProvider is registered.
		return Config.getLong( "quota.update.part.size", 1L * 1024 * 1024 /* 1Mb */); // default value
	}

	
	/**
	 * Resolution order: first the metric scope's consumer, then the scoped user's consumer, then a
	 * new Consumer built from the name. A null name matches any scoped consumer. Null is returned
	 * only when the name is null and neither scope has a consumer.
	 */
	private Consumer getConsumer( String consumer ) {
		ConsumerMetricScope consumerScope = ConsumerMetricScope.get();
		if ( consumerScope != null && consumerScope.getValue() != null && (consumer == null || consumer.equals(consumerScope.getValue().getName())))
			return consumerScope.getValue();

		final Consumer scopedUserConsumer = UserScope.get().getValue() == null ? null : UserScope.get().getValue().getConsumer();
		if ( scopedUserConsumer != null && (consumer == null || scopedUserConsumer.getName().equals(consumer)))
			return scopedUserConsumer;

		if ( consumer != null )
			return new Consumer( consumer ); // uses on UpdateDiskSpaceUsage() to schedule update of DB
		else
			return null;
	}
	
	
	/**
	 * @param consumer
	 * @return disk space usage in bytes
	 */
	private Long getDiskSpaceUsageFromDB( final Consumer consumer ) {
		// Reads the stored usage in its own transaction; verifyQuotas treats a null result as
		// nothing recorded yet.
		StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull( StoreProvider.class );
		storageProvider = storageProvider.createForConsumer( consumer );
		Transaction<Long> tx = storageProvider.getTransaction();
		return tx.run( new TxScope<Long>() {
			@Override
			public Long wrap( Store store ) {
				ConsumersStore consumersStore = store.getConsumersStore();
				return consumersStore.getConsumerDiskSpaceUsage( consumer.getName() );
			}
		} );
	}
	
	
	/**
	 * Loads the consumer's quotas in a separate transaction bound to that consumer.
	 */
	private Quotas getQuotasFromDB( final Consumer consumer ) {
		StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull( StoreProvider.class );
		storageProvider = storageProvider.createForConsumer( consumer );
		Transaction<Quotas> tx = storageProvider.getTransaction();
		return tx.run( new TxScope<Quotas>() {
			@Override
			public Quotas wrap( Store store ) {
				ConsumersStore consumersStore = store.getConsumersStore();
				return consumersStore.getConsumerQuotas( consumer.getName() );
			}
		} );
	}
	
	
	/**
	 * Only checks that a StoreProvider service is registered; it does not open a connection.
	 */
	private boolean hasDBAccess() {
		StoreProvider storageProvider = ServiceRegistrar.get().getServiceOrNull( StoreProvider.class );
		return storageProvider != null;
	}
	
	
	protected final Runnable updateTenantDiskSpaceUsageTask = new Runnable() {
		@Override
		public void run() {
			// The set is a synchronized wrapper, so a snapshot is taken under its lock and iterated;
			// each synchronization only queues a background event and removes the name
			// when that event runs.
			for (String consumerName : activeTenants.toArray(new String[0])) {
				try {
					if (log.isEnabled(Level.DEBUG))
						log.debug("Synchronize disk space usage for " + consumerName);
					// Each tenant's call is wrapped in its own try. One failure then neither skips
					// the remaining tenants nor escapes run(), which would stop later scheduled
					// runs.
					synchronizeDiskSpaceUsage( consumerName );
				} catch ( Exception e ) {
					// With WARN disabled, the failure is skipped without any log line.
					if ( !log.isEnabled( Level.WARN ) )
						continue;
					log.warn( "Fail to update quota by schedule for consumer " + consumerName, e );
				}
			}
		}
	};	
	
	/**
	 * Start the background task that periodically resynchronizes the disk space usage
	 * of active tenants, unless it is already running.
	 */
	private synchronized void ensureTenantDiskUsageThreadRunning() {
		if ( !isStarted && hasDBAccess() ) { // DiskSpaceUsage values are stored in DB, hence, skip when it is unavailable
			// The delay is in minutes: the default 1440 is one day. It is used both as the first
			// delay and as the gap between the end of one run and the start of the next.
			long delay = Config.getInt( "tenant.folder.size.save.delay", 24 * 60 /* minutes */);
			
			if ( log.isEnabled( Level.INFO ) )
				log.info("Scheduling saving tenant disk space usage thread to run in " + delay + " minute(s) and repeat every " + delay + " minute(s).");
			
			// A daemon thread at minimum priority, so the scheduler never keeps the JVM alive on
			// its own.
			ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor(new ThreadFactory(){
			     @Override
			     public Thread newThread(Runnable r){
					Thread thread = new Thread(r, "Tenant disk space usage");
					thread.setDaemon(true);
					thread.setPriority(Thread.MIN_PRIORITY);
					return thread;
			     }
			});
			ex.scheduleWithFixedDelay( updateTenantDiskSpaceUsageTask, delay, delay, TimeUnit.MINUTES );

			// Set only after scheduling succeeds. When no StoreProvider is registered it stays
			// false, so a later call tries again.
			isStarted = true;
		}
	}
}
