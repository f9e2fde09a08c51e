/*
 * Runs one shared instance that publishes two MBeans on the platform MBean server, one with JVM
 * heap and thread figures and one with application counters, and keeps those counters current from
 * notification events. The object that start registers as the application bean is the same
 * appState that consume changes, so JMX clients read the live counts. consume does not depend on
 * registration and updates the counters even before start or after stop. registerMBean and
 * unregisterMBean apply the same register-if-absent and ignore-on-failure rules to any other bean.
 */
package com.qualara.ae.monitoring;

import com.qualara.ae.monitoring.impl.ApplicationStateJmx;
import com.qualara.ae.monitoring.impl.JvmStateJmx;
import com.qualara.ae.notification.NotificationConsumer;
import com.qualara.ae.notification.event.Event;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Application server JMX monitoring module
 */
public class Monitoring implements NotificationConsumer {
    private static final Logger log = Logger.getLogger(Monitoring.class);

    /**
     * Built eagerly during class initialization, after log, so every call to get returns this one
     * instance.
     */
    private final static Monitoring THIS = new Monitoring();

    private Monitoring() {}

    public static Monitoring get() {
        return THIS;
    }

    /**
     * Its start time is captured when the singleton is built, so the reported uptime counts from
     * that point.
     */
    private ApplicationStateJmx appState = new ApplicationStateJmx();

    private static final String JVM_STATE = "com.ibm.spss.as.monitoring:type=ServerState,name=Jvm";
    private static final String APPLICATION_STATE = "com.ibm.spss.as.monitoring:type=ServerState,name=Application";

    public void start() {
        try {
            MBeanServer serv = ManagementFactory.getPlatformMBeanServer();
            ObjectName jvmState = new ObjectName(JVM_STATE);
            ObjectName appStateName = new ObjectName(APPLICATION_STATE);
            // The existence check lets start run more than once without a duplicate-registration
            // error; a bean already under either name is kept as it is.
            if (serv.queryMBeans(jvmState, null).isEmpty()) {
                serv.registerMBean(new JvmStateJmx(), jvmState);
            }
            if (serv.queryMBeans(appStateName, null).isEmpty()) {
                serv.registerMBean(appState, appStateName);
            }

        } catch (Exception e) {
            // Both registrations share one try block, so if the JVM bean fails, the application
            // bean is not attempted; the error is only logged.
            if (log.isEnabledFor(Level.ERROR))
                log.error("ERROR", e);
        }
    }

    public void stop() {
        try {
            MBeanServer serv = ManagementFactory.getPlatformMBeanServer();
            // If this call throws, for example because the bean was never registered, the next
            // line is skipped and the error is swallowed.
            serv.unregisterMBean(new ObjectName(JVM_STATE));
            serv.unregisterMBean(new ObjectName(APPLICATION_STATE));
        } catch (Throwable t) {
            // nothing to do really
        }
    }

    /**
     * An execution error also ends that execution, so START_EXECUTION followed by EXECUTION_ERROR
     * leaves active executions at 0 and failed executions at 1. Event types not listed leave every
     * counter unchanged.
     */
    public void consume(Event event) {
        switch (event.getEventType()) {
            case EXECUTION_ERROR:
                appState.incFailedExecutionsCount();
                appState.decActiveExecutionsCount();
                break;
            case INVALID_CREDENTIALS:
                appState.incFailedLoginsCount();
                break;
            case START_EXECUTION:
                appState.incActiveExecutionsCount();
                break;
            case END_EXECUTION:
                appState.decActiveExecutionsCount();
                break;
            case USER_LOGIN:
                appState.incActiveSessionsCount();
                break;
            case USER_LOGOUT:
                appState.decActiveSessionsCount();
                break;
        }
    }

    public String getConsumerName() {
        return "Monitoring";
    }

    /**
     * Register MBean in MBeans server
     *
     * @param objectName MBean's JMX object name
     * @param mBean      The MBean to register
     */
    public void registerMBean(String objectName, Object mBean) {
        try {
            // A malformed name, an unregistrable bean or a server error is logged and not thrown;
            // an existing bean under the same name is left in place.
            ObjectName _objectName = new ObjectName(objectName);
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            if (mBeanServer.queryMBeans(_objectName, null).isEmpty()) {
                mBeanServer.registerMBean(mBean, _objectName);
            }
        } catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR))
                log.error("Cannot register MBean "+objectName.toString(), e);
        }
    }

    /**
     * Unregister MBean from MBeans server
     *
     * @param objectName MBean's JMX object name
     */
    public void unregisterMBean(String objectName) {
        try {
            ObjectName _objectName = new ObjectName(objectName);
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            // Any failure, including a name that is not registered, is silently ignored.
            mBeanServer.unregisterMBean(_objectName);
        } catch (Throwable t) {
            // nothing to do really
        }
    }
}
