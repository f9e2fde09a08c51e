package com.qualara.ae.restusermanagementapi;

import com.qualara.ae.rest.RuleDispatcher;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restusermanagementapi.executors.CreateGroup;
import com.qualara.ae.restusermanagementapi.executors.CreateUser;
import com.qualara.ae.restusermanagementapi.executors.DeleteGroup;
import com.qualara.ae.restusermanagementapi.executors.DeleteGroups;
import com.qualara.ae.restusermanagementapi.executors.DeleteUser;
import com.qualara.ae.restusermanagementapi.executors.DeleteUsers;
import com.qualara.ae.restusermanagementapi.executors.GetAllGroups;
import com.qualara.ae.restusermanagementapi.executors.GetAllUsers;
import com.qualara.ae.restusermanagementapi.executors.GetGroup;
import com.qualara.ae.restusermanagementapi.executors.GetUser;
import com.qualara.ae.restusermanagementapi.executors.UpdateGroup;
import com.qualara.ae.restusermanagementapi.executors.UpdateUser;
import com.qualara.ae.restusermanagementapi.executors.UserManagementConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent
 */
public class RestUserManagementExecutors {
  /**
   * One shared instance of each executor, built once when the class loads. Registration and
   * removal both pass this same array, so the dispatcher gets back the very objects it was given.
   */
  private static RequestExecutor[] executors = { new CreateGroup(),
      new DeleteGroup(), new DeleteGroups(), new UpdateGroup(), new GetGroup(),
      new GetAllGroups(), new CreateUser(), new DeleteUser(), new DeleteUsers(),
      new UpdateUser(), new GetUser(), new GetAllUsers(), new UserManagementConfig()};

  /** This class must not be instantiated */
  private RestUserManagementExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    // Arrays.asList is a fixed-size view over the array: set() on the returned list replaces the
    // registered executor, and add or remove throws UnsupportedOperationException.
    final List<RequestExecutor> result = Arrays.asList(executors);
    return result;
  }

  /**
   * This method will register the executors it has with the dispatcher such
   * that when the dispatcher is matching incoming request it will find the
   * executors. This method will not prevent the caller from registering
   * other executors. ONLY THE EXECUTORS that are returned by this class will
   * be registered.
   * 
   * @param dispatcher
   */
  public static void registerExecutors(final RuleDispatcher dispatcher) {
    // Registers exactly the executors in the array above; a new executor class must be added there
    // or it is never dispatched.
    dispatcher.addExecutors(executors);

  }

  /**
   * this method will unregister all the executors managed by this class.
   */
  public static void unregisterAll(final RuleDispatcher dispatcher) {
    // Passes the same array used for registration, so the instances removed are the ones that were
    // added.
    dispatcher.removeExecutors(executors);

  }
    
}
// end class RestUserManagementExecutors
