package com.qualara.ae.aslhelpers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.impl.AslContainerImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

 /**
  * Facade class to ease client construction of ASL.  Each added function is
  * chained onto the most recently added function of the main flow or of the
  * current branch.
  */
 public class AslHelpers {
	 // Accumulated program for all fragments 'so far'
	 private AslProgram program;

	 // The head of the chain for the "main flow".  Automatically set at the time
	 // of function generation.
	 private AslFunction latestFunction;

	 // Latest function of each named branch
	 private Map<String, AslFunction> branches = new HashMap<String, AslFunction>();

	 // The current branch, if any
	 private String currentBranch = null;

	 /**
	  * Constructor
	  */
	 public AslHelpers(){
		 this.program = new AslProgram();
	 }
	 
	 /**
	  * returns the latest function based on the current state of branch building
	  * @return The input function based on the current configured branching
	  */
	 private AslFunction getInputFunction(){
		 // With no branch active, the main flow's chain is used. An active branch that has no
		 // function yet returns null, so the next function starts a new chain.
		 if(this.currentBranch == null){
			 return this.latestFunction;
		 }else{
			 if(this.branches.containsKey(this.currentBranch)){
				 return this.branches.get(this.currentBranch);
			 }else{
				 return null;
			 }
		 }
	 }
	 
	 /**
	  * Sets the input function described by the current branch/state
	  * @param latest is the most recent function
	  */
	 private void setInputFunction(AslFunction latest){
		 // Writes only to the chain that is currently active. The main flow and each branch
		 // advance independently of one another.
		 if(this.currentBranch == null){
			 this.latestFunction = latest;
		 }else{
			 this.branches.put(this.currentBranch, latest);
		 }
	 }

	 /**
	  * Adds a function to the flow, using the most recently added function
	  * (if any) as its input.
	  *
	  * @param name			the ASL function name
	  * @param jsonConfig	A JSON string with the function configuration
	  * @return false if the configuration couldn't be parsed
	  */
	 public boolean addFunction(String name, String jsonConfig){

		 JSONObject config;
 
		 try {
			 // Parse failures return false before any state changes. The program and the chain
			 // heads are left untouched.
			 config = JSONObject.parse(jsonConfig);
		 } catch (IOException e) {
			 return false;
		 }

		 // Chain onto the current input function, if there is one

		 AslFunction inputFunction = this.getInputFunction();
		 
		 // Only the first function of a chain is created without an input. Every later one is
		 // linked to its predecessor.
		 if (inputFunction!=null){
			 inputFunction = program.createAslFunction(name, config, inputFunction);
		 } else {
			 inputFunction = program.createAslFunction(name, config);
		 }
			 

		 this.setInputFunction(inputFunction);
		 
		 return true;

	 }
	 
	 /**
	  * 
	  * @param name			the ASL function name
	  * @param jsonConfig	A JSON string with the function configuration
	  * @param jsonInputContainers A JSON list of container specs for inputs to the program as--is. (may be null
	  * or empty).
	  * @param jsonOutputContainers A JSON list of container specs for outputs of the program as--is.  (may be null
	  * or empty).
	  * @return true if the function could be added
	  * 
	  * 
	  * Container specs are JSON objects of the following form:
	  *  
	  *  [{"name": "cont1", "uri": "host://host//path", "export": true},
	  *  {"name": "cont2", "uri": "host://host//path"}]
	  *  
	  * Note that the "export" flag is optional
	  */
	 public boolean addFunctionWithContainers(String name, String jsonConfig, String jsonInputContainers, 
			 String jsonOutputContainers){
		 
		 JSONObject config;
		 
		 try {
			 config = JSONObject.parse(jsonConfig);
		 } catch (IOException e) {
			 return false;
		 }
		 
		 List<AslContainer>inContainers;
		 List<AslContainer>outContainers;
		 // Both lists are parsed before anything is created. If either is malformed, nothing is
		 // added to the program.
		 try{
			 inContainers = this.parseContainerJson(jsonInputContainers);
			 outContainers = this.parseContainerJson(jsonOutputContainers);
		 }catch(ContainerJsonParseException ex){
			 return false;
		 }

		 AslFunction inputFunction = this.getInputFunction();
		 // The input function may be null here. It is passed through unchanged, unlike in
		 // addFunction, which picks a different overload.
		 inputFunction = program.createAslFunction(name, config, inContainers, outContainers, inputFunction);
		 
		 this.setInputFunction(inputFunction);
		 
		 return true;
		 
	 }
	 
	 
	 /**
	  * 
	  * @param name 					the ASL function name
	  * @param jsonConfig				A JSON string with the function configuration
	  * @param jsonInputContainers 		A JSON list of container specs for inputs of the program
	  * @param jsonOutputContainers 	A JSON list of container specs for outputs of the program
	  * @param metaName					The name of the meta function that wraps
	  * @param metaFunctionJsonConfig	The config for the meta function that is to be
	  * 								used to wrap the target function.
	  *	@return true if the function could be added
	  *
	  *
	  * <p>Note that the behavior of this method is to wrap a "meta" function around
	  * the newly added function, which becomes the target of the encapsulation. The
	  * previous input function is passed to the meta function.</p>
	  */
	 public boolean addFunctionWithContainersAndMetaFunction(String name,
			 String jsonConfig, String jsonInputContainers,
			 String jsonOutputContainers, String metaName, String metaFunctionJsonConfig){


		 JSONObject metaConfig;
		 try {
			 metaConfig = JSONObject.parse(metaFunctionJsonConfig);
		 } catch (IOException e) {
			 return false;
		 }

		 // Save existing input function and set to null so the wrapped
		 // function doesn't get it.
		 AslFunction input = this.getInputFunction();
		 // This clears the head so that the wrapped function is created with no input. If a later
		 // step fails and returns false, the saved input is restored as the head.
		 this.setInputFunction(null);

		 boolean completed = this.addFunctionWithContainers(name, jsonConfig, jsonInputContainers, jsonOutputContainers);

		 // No more work to do?
		 if(!completed){
			 this.setInputFunction(input);
			 return false;
		 }

		 // Get the output of the function just developed -- this is the target
		 AslFunction wrappedFunction = this.getInputFunction();

		 // The meta function wraps the target and takes the saved input; it
		 // becomes the input function to the next step.
		 AslFunction func = program.createAslMetaFunction(metaName, metaConfig, wrappedFunction, input);
		 // The meta function, not the wrapped one, becomes the new head. The next added function
		 // therefore takes the meta function as its input.
		 this.setInputFunction(func);

		 return true;
	 }
	 
	 

	 /**
	  * Formats a JSON representation for a container list.
	  * @param names the names.
	  * @param uris as appropriate for the containers.
	  * @param exports flags to indicate the disposition of the exporting qualities of the containers
	  * @return a JSON representation for the given container set.
	  */
	 public static String formatContainerListJSON(String[] names, String[] uris, boolean[] exports){
		 JSONArray arr = new JSONArray();

		 // Null or unequal-length arrays return null. For example, two names with three uris gives
		 // null, not a partial list.
		 if (names == null || uris == null || exports == null || names.length != uris.length || uris.length != exports.length){
			 return null;
		 }

		 for (int i=0; i < names.length; i++){
			 JSONObject containerJSON = new JSONObject();
			 containerJSON.put("name", names[i]);
			 containerJSON.put("uri", uris[i]);
			 containerJSON.put("export", exports[i]);

			 arr.add(containerJSON);
		 }

		 try {
			return arr.serialize();
		} catch( IOException e) {
			return null;
		}
	 }
	 
	 /**
	  * Gets the ASL for the assembled program, config-only fragments first.
	  * @return	ASL text for fragment, or an empty string if there is more than one
	  * 		non-config fragment.
	  */
	 public String getAsl(){

		 Set<AslFragment> fragments = this.program.getFragments();

		 // Counts the fragments that are not config-only, so the single-fragment limit can be
		 // checked before any text is built.
		 int complete = 0;
		 for(AslFragment f : fragments){
			 if(!f.isConfigOnly()){
				 complete++;
			 }
		 }

		 // Only a single non-config fragment is supported.
		 if(complete > 1){
			 return "";
		 }

		 StringBuffer txt = new StringBuffer();

		 // Config-only fragments are written first, then the executable one. This order is kept
		 // regardless of the set's iteration order between the two groups.
		 for(AslFragment f : fragments){
			 if(f.isConfigOnly()){
				 txt.append(f.toASLText(false));
			 }
		 }
		 for(AslFragment f : fragments){
			 if(!f.isConfigOnly()){
				 txt.append(f.toASLText(false));
			 }
		 }

		 return txt.toString();
	 }


	 private List<AslContainer> parseContainerJson(String json) throws ContainerJsonParseException{
		 List<AslContainer> containerList = new ArrayList<AslContainer>();
		 // A null or empty string yields an empty list, not an error.
		 if(json != null && !json.equals("")){
			 try{
				 // Valid JSON that is not an array fails this cast with a ClassCastException. That
				 // exception is not caught here.
				 JSONArray containers = JSONArray.parse(json);
				 int sz = containers.size();
				 for(int i=0; i < sz; i++){
					 Object o = containers.get(i);
					 // Array elements that are not objects are skipped silently. For example,
					 // [1,{"name":"a","uri":"u"}] yields one container.
					 if(o instanceof JSONObject){
						 JSONObject jo = (JSONObject) o;

						 // Check for name and uri
						 if(!jo.containsKey("name") || !jo.containsKey("uri")){
							 throw new ContainerJsonParseException();
						 }

						 String name = jo.get("name").toString();
						 String uri = jo.get("uri").toString();

						 boolean export = false;

						 // A missing export defaults to false. A present value that is not a
						 // boolean, such as the string "true", is rejected.
						 if(jo.containsKey("export")){
							 Object e = jo.get("export");
							 if(e instanceof Boolean){
								 export = ((Boolean) e).booleanValue();
							 }else{
								 throw new ContainerJsonParseException();
							 }
						 }

						 containerList.add(new AslContainerImpl(name, uri, export));
					 }
				 }

			 }catch(IOException e){
				 throw new ContainerJsonParseException();
			 }
		 }

		 return containerList;
	 }


	 public static class ContainerJsonParseException extends Exception{}
	 
	 /**
	  * Begins a new branch with the given branch name.
	  * @param branchName is the new name for the branch
	  */
	 public void startBranch(String branchName){
		 this.currentBranch = branchName;
	 }
	 
	 
	 /**
	  * Terminates the current branch
	  */
	 public void endBranch(){
		 this.currentBranch = null;
	 }

	 
	 /**
	  * Produces a list of tuples, one per name, in the order given. For example, ["a","b"] gives
	  * [("a",...),("b",...)]. An unknown name passes null to generateInvocationAslForFragment.
	  */
	 public String getBranchesAsl(String[] branchNames){
		 StringBuffer txt = new StringBuffer();

		 txt.append("[");

		 boolean first = true;
		 for(String branchName: branchNames){
			 if(!first){
				 txt.append(",");
			 }
			 first = false;

			 txt.append("(");
			 // The branch name is quoted without escaping, so a name containing a quote character
			 // would appear unescaped in the output.
			 txt.append("\""+ branchName +"\""+",");
			 txt.append(this.program.generateInvocationAslForFragment(this.branches.get(branchName)));
			 txt.append(")");

		 }
		 txt.append("]");
		 return txt.toString();

	 }
	 
	 public boolean addFunctionGeneral(String name, String config, String[] parameters){
		 
		 JSONObject jsonConfig;
		 try {
			 jsonConfig = JSONObject.parse(config);
		 } catch (IOException e) {
			 return false;
		 }
		 
		 // Passes the current head, which may be null, so the new function chains onto the active
		 // flow or branch.
		 AslFunction func = this.program.createAslFunctionGeneral(name, jsonConfig, parameters, this.getInputFunction());
		 this.setInputFunction(func);
		 return true;
	 
	 }

 }
