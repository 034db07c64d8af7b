/*
 * Turns component metadata beans into RCUComponent objects for one database type, then filters and
 * enriches them. getRCUComponents does the main work: it builds components, keeps those that are
 * requested, mandatory, dependents or schema-base parents, and then attaches default tablespaces
 * read from the RCUModel given to the constructor. getOrderedRCUComponents sorts that result using
 * an order from the model's step validator, and getAllMandatoryRCUComponents keeps the mandatory
 * entries of the sorted list. isConsolidatedSchema queries the database for the component that
 * owns a schema, then calls getRCUComponents to read that component's schema-base-parent flag. The
 * CONSOLIDATE_SCHEMA_MODE property decides whether schema-base parents are added or removed.
 */
package oracle.rcu.api.operation.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.rcu.api.bean.RCUAdditionalSchema;
import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.rcu.api.bean.RCUDatafile;
import oracle.rcu.api.bean.RCUTablespace;
import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.logging.RCUClientLogManager;
import oracle.rcu.api.util.RCUClientUtil;
import oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine;
import oracle.sysman.assistants.common.storage.StorageDatafileBean;
import oracle.sysman.assistants.common.storage.StorageTablespaceBean;
import oracle.sysman.assistants.common.util.SSLPropertiesUtil;
import oracle.sysman.assistants.common.util.StringUtil;
import oracle.sysman.assistants.rcu.backend.RCUModel;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.CustomVariableBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.DependentBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.TablespaceBean;
import oracle.sysman.assistants.rcu.util.PropertyManager;

/**
 * Holds no per-call state besides the model, so each call rebuilds its result from the beans it is
 * given.
 */
public class ListComponentImpl
{
	/**
	 * The logger is named after RCUClientUtil, not this class, so its FINE messages follow that
	 * logger's level settings.
	 */
	private static Logger logger = RCUClientLogManager.getLogger(RCUClientUtil.class.getName());
	
	/**
	 * Provides the options model (selection and storage models, used for tablespaces) and the step
	 * validator (SQL text and dependency order).
	 */
	private RCUModel rcuModel; 

	public ListComponentImpl(RCUModel rcuModel)
	{
		super();
		this.rcuModel = rcuModel;
	}

	/**
	 * Works in three phases: build components valid for databaseType, filter them against
	 * componentIdList, then fill in tablespaces. An empty or null componentIdList means every
	 * built component; otherwise any requested id left unmatched raises RCUException.
	 */
	public List<RCUComponent> getRCUComponents(List<ComponentInfoBean> components, String databaseType, List<String> componentIdList,
			boolean selectDependentsForComponents) throws RCUException
	{
		logger.log(Level.FINE, "Requested Component Ids to query : " +componentIdList);
		logger.log(Level.FINE, "Select Dependents : " +selectDependentsForComponents);
		logger.log(Level.FINE, "Database type provided : "+databaseType);
		List<RCUComponent> rcuComponents = null;
		List<RCUComponent> filteredRCUComponentList = new ArrayList<RCUComponent>();
		// Stays null when no beans are given, and is only read inside the branch below that
		// creates it.
		Set<String> schemaBaseComponentIdList = null;
		if(components != null && components.size() > 0)
		{
			// Maps a component id to the database types it supports. It is filled only from
			// entries that differ from the requested type, and is attached to components after the
			// build loop.
			HashMap<String, List<DatabaseType>> supportedDBTypes = new HashMap<String, List<DatabaseType>>();
			rcuComponents = new ArrayList<RCUComponent>();
			schemaBaseComponentIdList = new HashSet<String>();
			for (ComponentInfoBean cmpBean : components)
			{
				// Grouping components never become RCUComponents, so requesting one by id fails
				// the final id check.
				if(cmpBean.isGroupingComponent())
				{
					continue;
				}
				String compDbType = cmpBean.getValidIfSetBean().getDBType();
                // Upper-casing before the split lets the checks below compare names against
                // upper-case literals. For example, "oracle,sqlserver" yields ORACLE and
                // SQLSERVER.
                String[] databaseTypesSplitted = compDbType.toUpperCase().split(","); 
            	for(String databaseTypeEntity : databaseTypesSplitted)
            	{
					// Each entry that differs from the requested type is recorded as an extra
					// supported type; only an entry equal to it (ignoring case) builds a
					// component.
					if(!databaseType.equalsIgnoreCase(databaseTypeEntity))
	            	{
	            		String compId = cmpBean.getComponentId();
	            		//Ignore java db and consolidated types
	            		if(databaseTypeEntity.equalsIgnoreCase("JAVADB") || databaseTypeEntity.contains("CONSOLIDATED"))
	            		{
	            			continue;
	            		}
	            		if(supportedDBTypes.containsKey(compId))
	            		{
	            			supportedDBTypes.get(compId).add(DatabaseType.valueOf(databaseTypeEntity.toUpperCase()));
	            		}
	            		else
	            		{
	            			// The first entry for an id stores the requested type and then the
	            			// other one. With requested ORACLE and bean types
	            			// "ORACLE,SQLSERVER,JAVADB", the map gets ORACLE and SQLSERVER, and
	            			// JAVADB is skipped. An unknown name makes DatabaseType.valueOf throw
	            			// IllegalArgumentException.
	            			List<DatabaseType> newDBTypes = new ArrayList<DatabaseType>();
	            			newDBTypes.add(DatabaseType.valueOf(databaseType.toUpperCase()));
	            			newDBTypes.add(DatabaseType.valueOf(databaseTypeEntity.toUpperCase()));
	            			supportedDBTypes.put(compId, newDBTypes);
	            		}
	            		continue;
	            	}
	            	
	            	logger.log(Level.FINE, "Populating RCUComponent object of : "+cmpBean.getComponentId());
		            String id = cmpBean.getComponentId();
			        String name = cmpBean.getDisplay();
			        boolean editable = cmpBean.getSchemaUserEditable();
			        boolean prefixable = cmpBean.getSchemaPrefixable();
					boolean mandatory = cmpBean.isMandatorySelected();
					boolean schemaBaseParent = cmpBean.isSchemaBaseParent();
			        String schemaBaseComponentId = cmpBean.getSchemaBaseComponentId();
			        logger.log(Level.FINE, "Schemabase Component Id : "+schemaBaseComponentId + " Schemabase Parent : "+schemaBaseParent + " Comp Id : "+id);
			        RCUComponent comp = new RCUComponent(id, name, prefixable, editable, mandatory, schemaBaseParent, schemaBaseComponentId);
			        // In consolidate mode, a requested component's schema-base id is collected so
			        // that its base parent passes the filter below even if it was not requested.
			        if(Boolean.parseBoolean(PropertyManager.getProperty("CONSOLIDATE_SCHEMA_MODE")))
			        {
			        	if(StringUtil.isNotEmpty(schemaBaseComponentId))
			        	{
			        		if(componentIdList != null && componentIdList.contains(id))
			        		{
			        			schemaBaseComponentIdList.add(schemaBaseComponentId);
			        		}
			        	}
			        }
			        // Dependent ids are copied in bean order. The filter reads them only when
			        // selectDependentsForComponents is true.
			        if(cmpBean.getDependents() != null && cmpBean.getDependents().size() > 0)
			        {
			        	ArrayList<DependentBean> depBeans = cmpBean.getDependents();
			        	List<String> depCompNames = new ArrayList<String>(depBeans.size());
			        	for (DependentBean dependent : depBeans)
						{
			        		depCompNames.add(dependent.getComponentId());
						}
			        	comp.setDependentRCUComponentIds(depCompNames);
			        }
			        
			        // One RCUAdditionalSchema is built for each index up to
			        // getNumAdditionalSchemaUsers.
			        if(cmpBean.getNumAdditionalSchemaUsers() > 0)
			        {
			        	List<RCUAdditionalSchema> additionalSchemas = new ArrayList<RCUAdditionalSchema>();
			        	for (int i = 0; i < cmpBean.getNumAdditionalSchemaUsers(); i++)
						{
			        		RCUAdditionalSchema additionalSchema = new RCUAdditionalSchema(cmpBean.getAdditionalSchemaUser(i));
				        	logger.log(Level.FINE, "Adding Additional Schema ID "+cmpBean.getAdditionalSchemaUser(i) 
				        			+ " for component "+cmpBean.getComponentId());
				        	additionalSchemas.add(additionalSchema);
						}
			        	
			        	comp.setRCUAdditionalSchemas(additionalSchemas);
			        }
			        
			        if(cmpBean.getCustomVariables() != null && cmpBean.getCustomVariables().size() > 0)
			        {
			        	List<RCUCustomVariable> customVariables = new ArrayList<RCUCustomVariable>();
			        	for (int i = 0; i < cmpBean.getCustomVariables().size(); i++)
			        	{
			        		CustomVariableBean customVarObj = cmpBean.getCustomVariables().get(i);
			        		// The third constructor argument is the literal empty string.
			        		RCUCustomVariable customVariable = new RCUCustomVariable(customVarObj.getCustomVariableName(), customVarObj.getDisplayName(), "",
			        				customVarObj.getCustomVariableType(), customVarObj.getCustomVariableOperation(), 
			        				customVarObj.getCustomVariableDefaultValue(), customVarObj.getCustomVariableListOfValues());
			        		
				        	logger.log(Level.FINE, "Adding Custom Variable "+customVariable + " for component "+cmpBean.getComponentId());
			        		customVariables.add(customVariable);
			        	}
			        	comp.setRCUCustomVariables(customVariables);
			        }
			        rcuComponents.add(comp);
	            }
			}
			
			// dependentList grows while the loop below runs. A dependent that appears later in
			// rcuComponents is picked up by this loop; one that appears earlier is left for the
			// second pass.
			List<String> dependentList = new ArrayList<String>();
	        if(rcuComponents != null && rcuComponents.size() > 0)
	        {
		        List<String> filteredList = new ArrayList<String>();
		        for (RCUComponent rcuComp : rcuComponents)
		        {
		        	String id = rcuComp.getId();
		        	if(supportedDBTypes.containsKey(id))
		        	{
		        		rcuComp.setSupportedDatabaseTypes(supportedDBTypes.get(id));
		        	}
		        	if(componentIdList != null && componentIdList.size() > 0)
		        	{
		        		// A component passes if it is requested, mandatory, already named as a
		        		// dependent, or a collected schema-base id. filteredList keeps each id
		        		// from being added twice. When no ids are given, this block adds nothing.
		        		if(componentIdList.contains(id) || rcuComp.isMandatory() || dependentList.contains(id)
		        				|| schemaBaseComponentIdList.contains(id))
		        		{
		        			if(!filteredList.contains(id))
		        			{
		        				filteredList.add(id);
		        				filteredRCUComponentList.add(rcuComp);
		        				if(selectDependentsForComponents)
		        				{
		        					//Prepare list of dependents to compute later with dependents
		        					dependentList.addAll(rcuComp.getDependentRCUComponentIds());
		        				}
		        			}
		        		}
		        	}
				}
		        
		        // Dependents added here, each once, are not put into filteredList, so they do not
		        // count toward the check that every requested id was found.
		        if(selectDependentsForComponents)
		        {
		        	// Example: C depends on B and B comes before C in rcuComponents. The first
		        	// loop passes B over, and this pass appends B after C.
		        	for (String depId : dependentList)
		        	{
		        		if(!filteredList.contains(depId))
		        		{
		        			for (RCUComponent c : rcuComponents)
		        			{
		        				// This pass matches ids ignoring case, while the filteredList
		        				// check just above matches case exactly.
		        				if(depId.equalsIgnoreCase(c.getId()) && !filteredRCUComponentList.contains(c))
		        				{
			        				filteredRCUComponentList.add(c);
			        				break;
		        				}
		        			}
		        		}
		        	}
		        }
		        
		        // The filtered list is still empty here, because the filter loop adds nothing and
		        // dependentList stays empty, so addAll yields each built component once.
		        if(componentIdList == null || componentIdList.size() < 1)
		        {
		        	//If no comp id list given, return all
		        	filteredRCUComponentList.addAll(rcuComponents);
		        	
		        	//Exclude already loaded parent schemabase components if not in consolidate schema mode
		        	if(!Boolean.parseBoolean(PropertyManager.getProperty("CONSOLIDATE_SCHEMA_MODE")))
		    		{
		        		// An Iterator is used so elements can be removed during the walk without a
		        		// ConcurrentModificationException.
		        		Iterator<RCUComponent> compItr = filteredRCUComponentList.iterator();
		        		while(compItr.hasNext())
		        		{
		        			RCUComponent comp = compItr.next();
		        			if(comp.isSchemaBaseParent())
		        			{
		        				compItr.remove();
		        			}
		        		}
		    		}
		        }
		        
		        if(componentIdList != null && componentIdList.size() > 0)
		        {
		            logger.log(Level.FINE, "Filtered list : " + filteredList);
		        	// The check uses exact-case contains, so a requested id differing only in case
		        	// from a built id is reported as invalid.
		        	for (String id : componentIdList)
					{
		        		if(!filteredList.contains(id))
		        		{
		        			throw new RCUException("Invalid component id, "+id);
		        		}
					}
		        }
	        }
		}
		// Any failure while filling tablespace details is only logged at FINE. The components are
		// still returned, possibly with tablespaces set on only some of them. When no component
		// beans were given, the list is empty, and so is returned.
		try
		{
			logger.log(Level.FINE, "Initializing metadata to get the default permanent and temporary tablespace info....");
			// The selection and storage models read below are set up here first. If this throws,
			// no component gets tablespaces.
			rcuModel.getOptionsModel().initializeXMLAndSelectionModels();
			for (RCUComponent rcuComp : filteredRCUComponentList)
			{
				logger.log(Level.FINE, "Setting default permanent and temporary tablespace info of comp id : "+rcuComp.getId());
				// The bean is looked up by id in the model's selection model, not in the
				// components argument.
				ComponentInfoBean cmpInfoBean = rcuModel.getOptionsModel().getCompSelectionModel()
						.getComponentInfoBean(rcuComp.getId());
				if (cmpInfoBean != null)
				{
					logger.log(Level.FINE, "Retrieved component info bean for comp id : " + rcuComp.getId());
					for (TablespaceBean tsb : cmpInfoBean.getTablespaces())
					{
						// The storage bean is found by tablespace name. A null result throws
						// inside the try, which stops tablespace filling for this component and
						// all later ones.
						StorageTablespaceBean stsBean = rcuModel.getOptionsModel().getStorageModel()
								.getStorageTablespaceBean(tsb.getTablespaceName());
						RCUTablespace rcuTs = new RCUTablespace();
						rcuTs.setName(tsb.getTablespaceName());
						rcuTs.setType(tsb.getTablespaceType());
						rcuTs.setBigfile(stsBean.isBigfile());
						if (stsBean.getDatafilesList() != null && stsBean.getDatafilesList().size() > 0)
						{
							List<RCUDatafile> rcuDatafiles = new ArrayList<RCUDatafile>(stsBean.getDatafilesList().size());
							for (StorageDatafileBean sDatafile : stsBean.getDatafilesList())
							{
								RCUDatafile rcuDatafile = new RCUDatafile();
								rcuDatafile.setName(sDatafile.getName());
								rcuDatafile.setFileName(sDatafile.getFileName());
								rcuDatafile.setDirectory(sDatafile.getDirectory());
								rcuDatafile.setSize(sDatafile.getSize());
								rcuDatafile.setSizeUnit(sDatafile.getSizeUnit());
								rcuDatafile.setReuse(sDatafile.isReuse());
								rcuDatafile.setAutoExtend(sDatafile.isAutoExtend());
								rcuDatafile.setIncrement(sDatafile.getIncrement());
								rcuDatafile.setIncrementUnit(sDatafile.getIncrementUnit());
								rcuDatafile.setMaxSize(sDatafile.getMaxSize());
								rcuDatafile.setMaxSizeUnit(sDatafile.getMaxSizeUnit());

								rcuDatafiles.add(rcuDatafile);
							}
							rcuTs.setRCUDatafiles(rcuDatafiles);
						}
						// Whether the tablespace is temporary comes from the storage bean, not
						// from tsb's type. The matching setter is called once per tablespace, in
						// the bean's order.
						if (stsBean.isTemporary())
						{
							rcuComp.setRCUTemporaryTablespace(rcuTs);
						}
						else
						{
							rcuComp.setRCUTablespace(rcuTs);
						}
					}
				}
				else
				{
					logger.log(Level.FINE, "Unable to find the component info bean for comp id :: " + rcuComp.getId());
				}
			}
		}
		catch (Exception e)
		{
			logger.log(Level.FINE, "Unable to set the default tablespace information : " +e.getMessage());
		}
        logger.log(Level.FINE,"Final RCUComponents list : "+filteredRCUComponentList);
        return filteredRCUComponentList;
	}
	
	
	/**
	 * Returns the same components as getRCUComponents with the caller's flag, reordered by
	 * dependency. It builds the list twice, so the tablespace phase also runs twice.
	 */
	public List<RCUComponent> getOrderedRCUComponents(List<ComponentInfoBean> components, String databaseType, List<String> componentIdList,
			boolean selectDependentsForComponents) throws RCUException
	{
		List<RCUComponent> rcuComponents = getRCUComponents(components, databaseType, componentIdList, selectDependentsForComponents);
		
		logger.fine("Sorting components based on dependencies : "+rcuComponents);
		
		// Dependents are forced here so the ordering call sees every related id, even when the
		// caller passed false.
		List<RCUComponent> rcuComponentsWithDependents = getRCUComponents(components, databaseType, componentIdList, true);
		
		List<String> allCompIds = new ArrayList<String>(rcuComponentsWithDependents.size());
		
		for (RCUComponent c :	rcuComponentsWithDependents)
		{
			allCompIds.add(c.getId());
		}
		
		String[] allOrderedCompIds = new String[allCompIds.size()];
		// allOrderedCompIds is passed as the second argument and read below as the order. The
		// boolean result of the call is not used.
		rcuModel.getStepValidator().isComponentDependenciesStepValidated(allCompIds.toArray(new String[allCompIds.size()]), allOrderedCompIds);
		
		List<RCUComponent> orderedRcuComponents = new ArrayList<RCUComponent>(rcuComponents.size());
		// The output follows the array's order, and ids match ignoring case. A component whose id
		// is absent from the array is left out.
		for (String orderedCompId : allOrderedCompIds)
		{
			for (RCUComponent c : rcuComponents)
			{
				if(orderedCompId.equalsIgnoreCase(c.getId()))
				{
					orderedRcuComponents.add(c);
				}
			}
		}
		
		logger.fine("Sorted list of comps : "+orderedRcuComponents);
		
		return orderedRcuComponents;
	}
	
	
	/**
	 * With an empty id list, getOrderedRCUComponents returns every built component, minus
	 * schema-base parents outside consolidate mode. The true dependents flag has no effect because
	 * no ids are given. Only the mandatory entries are kept, in sorted order.
	 */
	public List<RCUComponent> getAllMandatoryRCUComponents(List<ComponentInfoBean> components, String databaseType)
			throws RCUException
	{
		logger.fine("Getting all mandatory components...");
		List<RCUComponent> mandatoryRcuComponents = new ArrayList<RCUComponent>();
		List<RCUComponent> rcuComponents = getOrderedRCUComponents(components, databaseType, Collections.<String>emptyList(), true);
		for (RCUComponent comp : rcuComponents)
		{
			if(comp.isMandatory())
			{
				mandatoryRcuComponents.add(comp);
			}
		}
		
		logger.fine("All mandatory components : "+mandatoryRcuComponents);
		return mandatoryRcuComponents;
	}


    /**
     * Finds the first component id whose schema owner matches schemaName, ignoring case. It then
     * returns that component's schema-base-parent flag. The connection opened here is always
     * closed in the finally block.
     */
    public boolean isConsolidatedSchema(List<ComponentInfoBean> components,
            RCUDBConnectionEntity conEntity,
            String schemaName) throws RCUException  {

        // Validated before any connection is opened.
        if (StringUtil.isEmpty(schemaName)) {
            throw new RCUException ("Schema name is null or empty. Specify a valid schema name in "+ 
                                    "RCUOperation.setSchemaName() to check whether it is a consolidated schema.");
        }

        logger.fine("Checking whether the given schema name " + schemaName + " is consolidated schema type or not...");
        boolean isConsolidatedSchema = false;
        String compIdForSchemaName = null;
        JDBCEngine engine = null;
        try {
            // The query text is looked up by key from the step validator.
            String sql = rcuModel.getStepValidator().getSQL("LIST_SCHEMAS_SQL_WITHOUT_PREFIX");
            String serverDN = null;
            String dbRole = null;

            // Server DN and database role are set only for Oracle connection entities; otherwise
            // they stay null when connecting.
            if (conEntity instanceof OracleConnectionEntity)
            {
                serverDN = ((OracleConnectionEntity)conEntity).getServerDN();
                dbRole = ((OracleConnectionEntity)conEntity).getDatabaseRole();
            }

            // The service name is used when present, and the SID is used when it is empty.
            boolean useSID = StringUtil.isEmpty(conEntity.getServiceName());

            String serviceName = useSID ? conEntity.getSid() : conEntity.getServiceName();

            Properties props = null;
            boolean isSSL = false;

            // SSL properties are built only when both the RCU_SSL_MODE property and the entity ask
            // for SSL. Otherwise props stays null and isSSL stays false.
            if (Boolean.parseBoolean(PropertyManager.getProperty("RCU_SSL_MODE")) && conEntity != null && conEntity.isUseSSL())
            {
                props = new Properties();
                props.putAll(conEntity.getSSLConnectionProperties());
                SSLPropertiesUtil.formatSSLPropertiesValue(props);
                isSSL = true;
            }

            // isSSL and conEntity.isUseSSL() are passed separately. They differ when the entity
            // wants SSL but RCU_SSL_MODE is off.
            String cs = JDBCEngine.getConnectString(serviceName, conEntity.getHost(), String.valueOf(conEntity.getPort()), 
                                                    conEntity.getDatabaseType().getName(), isSSL, conEntity.isUseSSL(), serverDN);
            engine = new JDBCEngine(cs);
            engine.connect(conEntity.getDatabaseUser(), new String(conEntity.getDatabasePassword()), dbRole, props);

            // Each result row is a String array. Column 0 holds the component id and column 1
            // holds the owner, and the first row whose owner matches wins.
            ArrayList result = engine.executeQuery(sql, null);
            // Result rows start at index 3
            if (result.size() > 3) {
                for (int i = 3; i < result.size(); i++) {
                    String[] row = (String[])result.get(i);
                    if (row[0] != null) 
                    {
                        String compId = row[0];
                        String owner = row[1];
                        if ((compId != null && owner != null) && owner.equalsIgnoreCase(schemaName)) {
                            compIdForSchemaName = compId;
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e) 
        {
            // Every failure, including a failed connect, is rethrown as RCUException with the
            // original message and cause.
            logger.fine("Error in executing the SVR query.");
            throw new RCUException (e.getMessage(), e);
        }
        finally
        {
            if (engine != null)
            {
                engine.disconnect();
            }
        }

        // The single-id call can itself throw RCUException if the id is not a component for this
        // database type. Its result may also include mandatory components, so the loop searches by
        // id.
        if (StringUtil.isNotEmpty(compIdForSchemaName))
        {
        	List<String> compIdList = new ArrayList<String>();
        	compIdList.add(compIdForSchemaName);
            List<RCUComponent> rcuComponents = getRCUComponents(components, conEntity.getDatabaseType().getName(), compIdList, false);
            for (RCUComponent comp : rcuComponents)
            {
            	if(compIdForSchemaName.equalsIgnoreCase(comp.getId()))
            	{
            		isConsolidatedSchema = comp.isSchemaBaseParent();
                	break;
            	}
            }
        }
        else
        {
        	// Reached when no row in the result had a matching owner, or the result had no rows
        	// past index 3.
        	throw new RCUException("Unable to find the component id for specified schema name " + schemaName);
        }

        logger.fine("Is consolidated schema ? : " + isConsolidatedSchema);

        return isConsolidatedSchema;
    }
}
