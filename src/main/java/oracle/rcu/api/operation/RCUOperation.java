package oracle.rcu.api.operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.constant.RCUConstants;

/**
 * Represents RCU generic operation construct with all the required inputs
 *
 */
public class RCUOperation {

	private RCUConstants.Operation operation;
	private String schemaPrefix;
	private boolean useSamePasswordForAllSchemaUsers;
	private boolean selectDependentsForComponents;
	private boolean skipCleanupOnFailure;
	private boolean skipTablespaceDropOnFailure;
	private boolean skipTablespaceDrop;
	private boolean honorOMF;
	private boolean encryptTablespace;
	private List<String> componentIds;
	private RCUConstants.DatabaseType databaseType;
	private String consolidatedSchemaName;
	/**
	 * The char array is kept as passed, with no copy, so clearing it elsewhere also clears it
	 * here.
	 */
	private char[] consolidatedSchemaPassword;
	private List<String> schemasToBeConsolidated;
	private String walletDir;
	private String scriptLocation;
	private String compInfoXMLLocation;
	private String storageXMLLocation;
	/**
	 * The char array is kept as passed, with no copy, so clearing it elsewhere also clears it
	 * here.
	 */
	private char[] commonSchemaPassword;
	private List<RCUComponent> rcuComponents;
	private Map<String, String> extraOperationProperties;
	private boolean validate;
	private boolean prepareForRDMU;
	private String schemaName;

	/**
	 * All flags start false and every list and map starts empty, so the add methods never have to
	 * deal with null; the database type defaults to ORACLE until it is set.
	 */
	public RCUOperation(RCUConstants.Operation operation) {
		useSamePasswordForAllSchemaUsers = false;
		selectDependentsForComponents = false;
		skipCleanupOnFailure = false;
		skipTablespaceDropOnFailure = false;
		skipTablespaceDrop = false;
		honorOMF = false;
		encryptTablespace = false;
		componentIds = new ArrayList<>();
		databaseType = RCUConstants.DatabaseType.ORACLE;
		schemasToBeConsolidated = new ArrayList<>();
		rcuComponents = new ArrayList<>();
		extraOperationProperties = new HashMap<>();
		validate = false;
		prepareForRDMU = false;
		this.operation = operation;
	}

	/**
	 * Returns Operation type
	 * 
	 * @return Operation
	 */
	public RCUConstants.Operation getOperation() {
		return operation;
	}

	/**
	 * Sets the Operation type
	 * 
	 * @param operation
	 */
	public void setOperation(RCUConstants.Operation operation) {
		// The operation type can be replaced after construction, so one instance can be reused for
		// another operation.
		this.operation = operation;
	}

	/**
	 * Returns Schema prefix
	 * 
	 * @return String
	 */
	public String getSchemaPrefix() {
		return schemaPrefix;
	}

	/**
	 * Sets the schema prefix
	 * 
	 * @param schemaPrefix
	 */
	public void setSchemaPrefix(String schemaPrefix) {
		this.schemaPrefix = schemaPrefix;
	}

	/**
	 * Returns whether the component schema users share the same password
	 * 
	 * @return boolean
	 */
	public boolean isUseSamePasswordForAllSchemaUsers() {
		return useSamePasswordForAllSchemaUsers;
	}

	/**
	 * Sets whether the component schema users share the same password
	 * 
	 * @param useSamePasswordForAllSchemaUsers
	 */
	public void setUseSamePasswordForAllSchemaUsers(boolean useSamePasswordForAllSchemaUsers) {
		this.useSamePasswordForAllSchemaUsers = useSamePasswordForAllSchemaUsers;
	}

	/**
	 * Returns whether to include the prerequisite or depended components of
	 * selected components
	 * 
	 * @return boolean
	 */
	public boolean isSelectDependentsForComponents() {
		return selectDependentsForComponents;
	}

	/**
	 * Sets whether to include the prerequisite or depended components of
	 * selected components
	 * 
	 * @param selectDependentsForComponents
	 */
	public void setSelectDependentsForComponents(boolean selectDependentsForComponents) {
		this.selectDependentsForComponents = selectDependentsForComponents;
	}

	/**
	 * Returns whether to skip the cleanup operation on failure
	 * 
	 * @return boolean
	 */
	public boolean isSkipCleanupOnFailure() {
		return skipCleanupOnFailure;
	}

	/**
	 * Sets whether to skip the cleanup operation on failure
	 * 
	 * @param skipCleanupOnFailure
	 */
	public void setSkipCleanupOnFailure(boolean skipCleanupOnFailure) {
		this.skipCleanupOnFailure = skipCleanupOnFailure;
	}

	/**
	 * Returns whether to skip the TABLESPACE drop operation on failure
	 * 
	 * @return boolean
	 */
	public boolean isSkipTablespaceDropOnFailure() {
		return skipTablespaceDropOnFailure;
	}

	/**
	 * Sets whether to skip the TABLESPACE drop operation on failure
	 * 
	 * @param skipTablespaceDropOnFailure
	 */
	public void setSkipTablespaceDropOnFailure(boolean skipTablespaceDropOnFailure) {
		this.skipTablespaceDropOnFailure = skipTablespaceDropOnFailure;
	}

	/**
	 * Returns whether to skip the TABLESPACE drop operation
	 * 
	 * @return boolean
	 */
	public boolean isSkipTablespaceDrop() {
		return skipTablespaceDrop;
	}

	/**
	 * Sets whether to skip the TABLESPACE drop operation
	 * 
	 * @param skipTablespaceDrop
	 */
	public void setSkipTablespaceDrop(boolean skipTablespaceDrop) {
		this.skipTablespaceDrop = skipTablespaceDrop;
	}

	/**
	 * Returns whether to use Oracle Managed File (OMF) feature during TABLESPACE
	 * creation
	 * 
	 * @return boolean
	 */
	public boolean isHonorOMF() {
		return honorOMF;
	}

	/**
	 * Sets whether to use Oracle Managed File (OMF) feature during TABLESPACE
	 * creation
	 * 
	 * @param honorOMF
	 */
	public void setHonorOMF(boolean honorOMF) {
		this.honorOMF = honorOMF;
	}

	/**
	 * Returns whether to encrypt TABLESPACE
	 * 
	 * @return boolean
	 */
	public boolean isEncryptTablespace() {
		return encryptTablespace;
	}

	/**
	 * Sets whether to encrypt TABLESPACE
	 * 
	 * @param encryptTablespace
	 */
	public void setEncryptTablespace(boolean encryptTablespace) {
		this.encryptTablespace = encryptTablespace;
	}

	/**
	 * Returns the consolidated schema name
	 * 
	 * @return String
	 */
	public String getConsolidatedSchemaName() {
		return consolidatedSchemaName;
	}

	/**
	 * Sets the consolidated schema name
	 * 
	 * @param consolidatedSchemaName
	 */
	public void setConsolidatedSchemaName(String consolidatedSchemaName) {
		this.consolidatedSchemaName = consolidatedSchemaName;
	}

	/**
	 * Returns the consolidated schema password
	 * 
	 * @return char[]
	 */
	public char[] getConsolidatedSchemaPassword() {
		return consolidatedSchemaPassword;
	}

	/**
	 * Sets consolidated schema password
	 * 
	 * @param consolidatedSchemaPassword
	 */
	public void setConsolidatedSchemaPassword(char[] consolidatedSchemaPassword) {
		this.consolidatedSchemaPassword = consolidatedSchemaPassword;
	}

	/**
	 * List of schemas to be migrated to consolidated/shared schema
	 * 
	 * @return List<String>
	 */
	public List<String> getSchemasToBeConsolidated() {
		// Returns the live list, so changes made by callers affect this operation directly.
		return schemasToBeConsolidated;
	}

	/**
	 * Adds the list of schemas to be migrated to consolidated/shared schema
	 * 
	 * @param schemasToBeConsolidated
	 */
	public void addSchemasToBeConsolidated(List<String> schemasToBeConsolidated) {
		// Appends to any schemas already added; duplicates are kept, and a null list throws
		// NullPointerException.
		this.schemasToBeConsolidated.addAll(schemasToBeConsolidated);
	}

	/**
	 * Adds the schema to be migrated to consolidated/shared schema
	 * 
	 * @param schemaToBeConsolidated
	 */
	public void addSchemaToBeConsolidated(String schemaToBeConsolidated) {
		this.schemasToBeConsolidated.add(schemaToBeConsolidated);
	}

	/**
	 * Returns the script location
	 * 
	 * @return String
	 */
	public String getScriptLocation() {
		return scriptLocation;
	}

	/**
	 * Sets the script location
	 * 
	 * @param scriptLocation
	 */
	public void setScriptLocation(String scriptLocation) {
		this.scriptLocation = scriptLocation;
	}

	/**
	 * Returns the wallet directory used to store passwords
	 * 
	 * @return String
	 */
	public String getWalletDir() {
		return walletDir;
	}

	/**
	 * Sets the wallet directory name to store passwords
	 * 
	 * @param walletDir
	 */
	public void setWalletDir(String walletDir) {
		this.walletDir = walletDir;
	}

	/**
	 * Returns the common schema password
	 * 
	 * @return char[]
	 */
	public char[] getCommonSchemaPassword() {
		return commonSchemaPassword;
	}

	/**
	 * Sets the common schema password
	 * 
	 * @param commonSchemaPassword
	 */
	public void setCommonSchemaPassword(char[] commonSchemaPassword) {
		this.commonSchemaPassword = commonSchemaPassword;
	}

	/**
	 * Returns the location of the component info XML file
	 * 
	 * @return String
	 */
	public String getCompInfoXMLLocation() {
		return compInfoXMLLocation;
	}

	/**
	 * Sets the location of the component info XML file
	 * 
	 * @param compInfoXMLLocation
	 */
	public void setCompInfoXMLLocation(String compInfoXMLLocation) {
		this.compInfoXMLLocation = compInfoXMLLocation;
	}

	/**
	 * Returns the location of the storage XML files
	 * 
	 * @return String
	 */
	public String getStorageXMLLocation() {
		return storageXMLLocation;
	}

	/**
	 * Sets the location of the storage XML files
	 * 
	 * @param storageXMLLocation
	 */
	public void setStorageXMLLocation(String storageXMLLocation) {
		this.storageXMLLocation = storageXMLLocation;
	}

	/**
	 * List of RCUComponent instances
	 * 
	 * @return List<RCUComponent>
	 */
	public List<RCUComponent> getRCUComponents() {
		// Returns the live list, so changes made by callers affect this operation directly.
		return rcuComponents;
	}

	/**
	 * Adds the RCUComponent instance
	 * 
	 * @param rcuComponent
	 */
	public void addRCUComponent(RCUComponent rcuComponent) {
		this.rcuComponents.add(rcuComponent);
	}

	/**
	 * Adds the list of RCUComponents instance
	 * 
	 * @param rcuComponents
	 */
	public void addRCUComponents(List<RCUComponent> rcuComponents) {
		// Appends to the components already added; duplicates are kept, and a null list throws
		// NullPointerException.
		this.rcuComponents.addAll(rcuComponents);
	}

	/**
	 * Returns the extra operation properties
	 * 
	 * @return Map<String, String>
	 */
	public Map<String, String> getExtraOperationProperties() {
		// Returns the live map, so entries changed by callers are seen by the operation.
		return extraOperationProperties;
	}

	/**
	 * Adds an extra operation property
	 * 
	 * @param name
	 * @param value
	 */
	public void addExtraOperationProperty(String name, String value) {
		// A repeated name replaces the value stored earlier under that name.
		this.extraOperationProperties.put(name, value);
	}

	/**
	 * Returns list of Selected RCU componentIds
	 * 
	 * @return List<String>
	 */
	public List<String> getComponentIds() {
		// Returns the live list in the order the ids were added, including any duplicates.
		return componentIds;
	}

	/**
	 * Adds list of selected RCU componentIds
	 * 
	 * @param componentIds
	 */
	public void addComponentIds(List<String> componentIds) {
		// Appends to the ids already added with no check for duplicates; a null list throws
		// NullPointerException.
		this.componentIds.addAll(componentIds);
	}

	/**
	 * Adds RCU componentId
	 * 
	 * @param componentId
	 */
	public void addComponentId(String componentId) {
		this.componentIds.add(componentId);
	}

	/**
	 * Returns DatabaseType to perform the operation
	 * 
	 * @return DatabaseType
	 */
	public RCUConstants.DatabaseType getDatabaseType() {
		return databaseType;
	}

	/**
	 * Sets DatabaseType to perform the operation
	 * 
	 * @param databaseType
	 */
	public void setDatabaseType(RCUConstants.DatabaseType databaseType) {
		// Set this to match the connection entity's database type, because the constructor always
		// assumes ORACLE.
		this.databaseType = databaseType;
	}

	/**
	 * Returns whether to perform validation of the operation
	 * 
	 * @return boolean
	 */
	public boolean isValidate() {
		return validate;
	}

	/**
	 * Sets whether to perform validation of the operation
	 * 
	 * @param validate
	 */
	public void setValidate(boolean validate) {
		this.validate = validate;
	}

	/**
	 * Returns whether to prepare for RDMU
	 * 
	 * @return boolean
	 */
	public boolean isPrepareForRDMU() {
		return prepareForRDMU;
	}

	/**
	 * Sets whether to prepare for RDMU
	 * 
	 * @param prepareForRDMU
	 */
	public void setPrepareForRDMU(boolean prepareForRDMU) {
		this.prepareForRDMU = prepareForRDMU;
	}

	/**
	 * Returns schema name
	 * 
	 * @return String
	 */
	public String getSchemaName() {
		return schemaName;
	}

	/**
	 * Sets the schema name
	 * 
	 * @param schemaName
	 */
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

}
