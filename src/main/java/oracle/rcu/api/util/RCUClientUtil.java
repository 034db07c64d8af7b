/*
 * Static helpers that look up a component in a list by case-insensitive id and set a password or
 * variable value on it or on one of its children. Each returns true only if something was set, and
 * false for a null list or no match.
 */
package oracle.rcu.api.util;

import java.util.List;

import oracle.rcu.api.bean.RCUAdditionalSchema;
import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * Utility class for the RCU client classes 
 */
public class RCUClientUtil {
	
	/**
	 * Only the first component whose id matches is changed; later components with the same id are
	 * left alone.
	 */
	public static boolean setSchemaPassword(String componentId, char[] schemaPassword, List<RCUComponent> rcuComponents) {
		boolean status = false;
		
		if (rcuComponents != null) {
			for (RCUComponent component: rcuComponents) {
				if (component.getId().equalsIgnoreCase(componentId)) {
					component.setSchemaPassword(schemaPassword);
					status = true;
					break;
				}
			}
		}
		
		return status;
	}
	
	
	public static boolean setRCUAdditionalSchemaPassword(String componentId, String additionalSchemaId, char[] additionalSchemaPassword, List<RCUComponent> rcuComponents) {
		boolean status = false;
		
		if (rcuComponents != null) {
			for (RCUComponent component: rcuComponents) {
				if (component.getId().equalsIgnoreCase(componentId)) {
					
					List<RCUAdditionalSchema> rcuAdditionalSchemas = component.getRCUAdditionalSchemas();
					for (RCUAdditionalSchema additionalSchema: rcuAdditionalSchemas) {
						if (additionalSchema.getId().equalsIgnoreCase(additionalSchemaId)) {
							additionalSchema.setPassword(additionalSchemaPassword);
							status = true;
							break;
						}
					}
					break;
				}
			}
		}
		
		return status;
	}
	
	
	/**
	 * Unlike the other two helpers, the outer loop has no break, so every component with a
	 * matching id is searched. The result is true if a variable in any of them was set.
	 */
	public static boolean setRCUCustomVariableValue(String componentId, String variableName, String variableValue, List<RCUComponent> rcuComponents) {
		boolean status = false;
		
		if (rcuComponents != null) {
			for (RCUComponent component: rcuComponents) {
				if (component.getId().equalsIgnoreCase(componentId)) {
					List<RCUCustomVariable> rcuCustomVariables = component.getRCUCustomVariables();
					for (RCUCustomVariable variable: rcuCustomVariables) {
						if (variable.getName().equalsIgnoreCase(variableName)) {
							// Password-type variables get a char array, and only for a non-empty
							// value. For example, type "PASSWORD" with value "" leaves the
							// variable unchanged and sets no status. Other types take the value as
							// given.
							if ("PASSWORD".equals(variable.getType()) || "EXISTING_PASSWORD".equals(variable.getType())) {
								if(StringUtil.isNotEmpty(variableValue)) {
									variable.setCharArrayValue(variableValue.toCharArray());
									status = true;
								}
							} else {
								variable.setValue(variableValue);
								status = true;
							}

							// The search stops at the first variable with a matching name, whether
							// or not its value was set.
							break;
						}
					}
				}
			}
		}
		
		return status;
	}
}
