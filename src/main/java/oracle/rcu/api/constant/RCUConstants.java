package oracle.rcu.api.constant;

/**
 * Constants of the RCU client API: the operations, the database types and the result statuses
 */
public class RCUConstants {

	/**
	 * RCU operations. The name is the backend's operation name, passed on the command line as
	 * -name.
	 */
	public enum Operation {
		RCU_CREATE("createRepository", "Create Repository"),
		RCU_DROP("dropRepository", "Drop Repository"),
		RCU_GENERATE_SCRIPT("generateScript", "Generate Script"),
		RCU_DATA_LOAD("dataLoad", "Data Load"),
		RCU_LIST_COMPONENTS("listComponents", "List Components"),
		RCU_LIST_MANDATORY_COMPONENTS("listMandatoryComponents", "List Mandatory Components"),
		RCU_IS_CONSOLIDATED_SCHEMA("isConsolidatedSchema", "Is Consolidated Schema");

		private final String name;
		private final String displayName;

		Operation(String name, String displayName) {
			this.name = name;
			this.displayName = displayName;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}
	}

	/**
	 * Database types. The name is the backend's database type, passed as -databaseType.
	 */
	public enum DatabaseType {
		/**
		 * getName returns the constant's own name, so renaming a constant changes the
		 * -databaseType value handed to the backend.
		 */
		ORACLE, EBR, SQLSERVER, IBMDB2, MYSQL;

		public String getName() {
			return name();
		}
	}

	/**
	 * Operation and component status. The three operation statuses have the codes 0, 1 and 2; a
	 * backend exit code becomes a status of its own through createOtherStatus.
	 */
	public static class Status {
		public static final Status SUCCESS = new Status("SUCCESS", 0);
		public static final Status SUCCESS_WARNING = new Status("SUCCESS_WARNING", 1);
		public static final Status COMPLETED_WITH_ERROR = new Status("COMPLETED_WITH_ERROR", 2);
		/**
		 * COMPONENT_SUCCESS shares code 0 with SUCCESS, and COMPONENT_FAILED shares code 2 with
		 * COMPLETED_WITH_ERROR. There is no equals method, so tell statuses apart by identity, as
		 * the tests do with assertSame, not by code.
		 */
		public static final Status COMPONENT_SUCCESS = new Status("COMPONENT_SUCCESS", 0);
		public static final Status COMPONENT_FAILED = new Status("COMPONENT_FAILED", 2);

		private final String name;
		private final int code;

		private Status(String name, int code) {
			this.name = name;
			this.code = code;
		}

		/**
		 * Each call makes a new OTHER instance, so two OTHER statuses are never the same object;
		 * compare them with getCode.
		 */
		public static Status createOtherStatus(int code) {
			return new Status("OTHER", code);
		}

		public int getCode() {
			return code;
		}

		@Override
		public String toString() {
			// For example, SUCCESS_WARNING(1), or OTHER(3) for createOtherStatus(3).
			return name + "(" + code + ")";
		}
	}
}
