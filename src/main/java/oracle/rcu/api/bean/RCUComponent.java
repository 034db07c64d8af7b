/*
 * Holds a component's fixed description, which only the constructor sets, beside the values a
 * caller fills in before an operation and the status written back afterwards. The caller-filled
 * values are the schema user, password, tablespaces and custom variable values. The list and map
 * fields start empty, and their getters hand out the stored instances, so callers can add entries
 * in place, as the tests do with custom variables. The setters store whatever reference they are
 * given without copying it. toString gives only the id, so a printed component list reads like
 * [STB, SHARED, AUDIT].
 */
package oracle.rcu.api.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * An RCU component as listed for a database type: its schema settings, additional schemas,
 * custom variables and default tablespaces, and, after an operation, its status
 *
 */
public class RCUComponent {

	/**
	 * Identity and schema-layout flags have no setters, so they keep the constructor's values for
	 * the object's whole life.
	 */
	private String id;
	private String name;
	private boolean schemaPrefixable;
	private boolean schemaUserEditable;
	private boolean mandatory;
	private boolean schemaBaseParent;
	private String schemaBaseComponentId;
	private String schemaUserName;
	/**
	 * A null password here is what the tests' create runs reject as empty, unless a common
	 * password or a wallet directory covers it.
	 */
	private char[] schemaPassword;
	private String tablespace;
	private String tempTablespace;
	/**
	 * These start as empty collections, so a component whose setters never ran still returns a
	 * usable map or list.
	 */
	private Map<String, String> tablespaceProperties = new HashMap<>();
	private Map<String, String> temporaryTablespaceProperties = new HashMap<>();
	private List<RCUAdditionalSchema> rcuAdditionalSchemas = new ArrayList<>();
	private List<RCUCustomVariable> rcuCustomVariables = new ArrayList<>();
	private List<String> dependentRCUComponentIds = new ArrayList<>();
	private List<RCUConstants.DatabaseType> supportedDatabaseTypes = new ArrayList<>();
	/**
	 * Null until a setter runs.
	 */
	private RCUTablespace rcuTablespace;
	private RCUTablespace rcuTemporaryTablespace;
	/**
	 * Null until an operation writes COMPONENT_SUCCESS or COMPONENT_FAILED back into this same
	 * object, which the tests then read per component.
	 */
	private RCUConstants.Status status;

	/**
	 * An empty schemaBaseComponentId makes isStandaloneComponent return true; the other arguments
	 * cannot be changed after construction.
	 */
	public RCUComponent(String id, String name, boolean schemaPrefixable, boolean schemaUserEditable, boolean mandatory,
			boolean schemaBaseParent, String schemaBaseComponentId) {
		this.id = id;
		this.name = name;
		this.schemaPrefixable = schemaPrefixable;
		this.schemaUserEditable = schemaUserEditable;
		this.mandatory = mandatory;
		this.schemaBaseParent = schemaBaseParent;
		this.schemaBaseComponentId = schemaBaseComponentId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSchemaPrefixable() {
		return schemaPrefixable;
	}

	public boolean isSchemaUserEditable() {
		return schemaUserEditable;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public boolean isSchemaBaseParent() {
		return schemaBaseParent;
	}

	public String getSchemaBaseComponentId() {
		return schemaBaseComponentId;
	}

	/**
	 * A component without a schema base component has a schema of its own.
	 * 
	 * @return boolean
	 */
	public boolean isStandaloneComponent() {
		return StringUtil.isEmpty(schemaBaseComponentId);
	}

	public String getSchemaUserName() {
		return schemaUserName;
	}

	public void setSchemaUserName(String schemaUserName) {
		this.schemaUserName = schemaUserName;
	}

	public char[] getSchemaPassword() {
		return schemaPassword;
	}

	public void setSchemaPassword(char[] schemaPassword) {
		this.schemaPassword = schemaPassword;
	}

	public String getTablespace() {
		return tablespace;
	}

	public void setTablespace(String tablespace) {
		this.tablespace = tablespace;
	}

	public String getTempTablespace() {
		return tempTablespace;
	}

	public void setTempTablespace(String tempTablespace) {
		this.tempTablespace = tempTablespace;
	}

	/**
	 * Returns the live map, so changes made through it show in later reads of this component.
	 */
	public Map<String, String> getTablespaceProperties() {
		return tablespaceProperties;
	}

	public void setTablespaceProperties(Map<String, String> tablespaceProperties) {
		this.tablespaceProperties = tablespaceProperties;
	}

	public Map<String, String> getTemporaryTablespaceProperties() {
		return temporaryTablespaceProperties;
	}

	public void setTemporaryTablespaceProperties(Map<String, String> temporaryTablespaceProperties) {
		this.temporaryTablespaceProperties = temporaryTablespaceProperties;
	}

	/**
	 * Live list; each entry keeps its own password on the entry itself, apart from schemaPassword.
	 */
	public List<RCUAdditionalSchema> getRCUAdditionalSchemas() {
		return rcuAdditionalSchemas;
	}

	public void setRCUAdditionalSchemas(List<RCUAdditionalSchema> rcuAdditionalSchemas) {
		this.rcuAdditionalSchemas = rcuAdditionalSchemas;
	}

	/**
	 * Live list; entries added to it are seen by any later operation on this component, as the
	 * tests show by adding a PASSWORD variable this way.
	 */
	public List<RCUCustomVariable> getRCUCustomVariables() {
		return rcuCustomVariables;
	}

	public void setRCUCustomVariables(List<RCUCustomVariable> rcuCustomVariables) {
		this.rcuCustomVariables = rcuCustomVariables;
	}

	/**
	 * Ids of the components this component depends on
	 * 
	 * @return List<String>
	 */
	public List<String> getDependentRCUComponentIds() {
		return dependentRCUComponentIds;
	}

	public void setDependentRCUComponentIds(List<String> dependentRCUComponentIds) {
		this.dependentRCUComponentIds = dependentRCUComponentIds;
	}

	/**
	 * The database types the component is supported on, when it is supported on more than the
	 * requested one
	 * 
	 * @return List<DatabaseType>
	 */
	public List<RCUConstants.DatabaseType> getSupportedDatabaseTypes() {
		return supportedDatabaseTypes;
	}

	public void setSupportedDatabaseTypes(List<RCUConstants.DatabaseType> supportedDatabaseTypes) {
		this.supportedDatabaseTypes = supportedDatabaseTypes;
	}

	/**
	 * The default permanent tablespace
	 * 
	 * @return RCUTablespace
	 */
	public RCUTablespace getRCUTablespace() {
		return rcuTablespace;
	}

	public void setRCUTablespace(RCUTablespace rcuTablespace) {
		this.rcuTablespace = rcuTablespace;
	}

	/**
	 * The default temporary tablespace
	 * 
	 * @return RCUTablespace
	 */
	public RCUTablespace getRCUTemporaryTablespace() {
		return rcuTemporaryTablespace;
	}

	public void setRCUTemporaryTablespace(RCUTablespace rcuTemporaryTablespace) {
		this.rcuTemporaryTablespace = rcuTemporaryTablespace;
	}

	/**
	 * COMPONENT_SUCCESS or COMPONENT_FAILED after an operation, null before
	 * 
	 * @return Status
	 */
	public RCUConstants.Status getStatus() {
		return status;
	}

	public void setStatus(RCUConstants.Status status) {
		this.status = status;
	}

	/**
	 * Only the id is returned, so a List of components prints as its ids, for example [STB,
	 * SHARED, AUDIT].
	 */
	@Override
	public String toString() {
		return id;
	}
}
