/*
 * Holds the Korean texts for the RCU client messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Korean locale through the _ko class-name suffix.
 * Validation IDs are not used alone: each is joined with the -ERROR, -CAUSE or -ACTION suffix,
 * giving three keys per check. The schema-user warning is the one bare-ID entry. Callers format
 * the returned strings with their own arguments for the {0} and {1} slots.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

public class RCUClientResource_ko extends ListResourceBundle {

	// Constants for constructing message and resource keys.
	private static final String ERROR_SUFFIX = "-ERROR";

	private static final String CAUSE_SUFFIX = "-CAUSE";

	/**
	 * Keys the sentence telling the user what to set; here every action text uses the same
	 * argument indexes as its cause text, e.g. {0} is the custom variable name for
	 * NO_CUSTOMVARIABLE_PASSWORD.
	 */
	private static final String ACTION_SUFFIX = "-ACTION";

	
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows pair a String key with its Korean text; in the NO_ADD_SCHEMA_USER_PASSWORD texts {1}
	 * (the owning component) is written before {0} (the additional component), which works because
	 * MessageFormat binds by index, not by position.
	 */
	public final Object[][] contents =
	{
		{RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, "기본 스키마 사용자 이름 무효화가 허용되지 않으므로 \"{1}\" 구성요소에 대해 지정된 스키마 사용자 이름 \"{0}\"을(를) 무시하는 중입니다."},

		{RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
		 "비밀번호 검증 실패."},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
			 "데이터베이스 사용자 \"{0}\"에 대한 비밀번호가 비어 있습니다."},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
			 "접속 엔티티에서 데이터베이스 사용자 \"{0}\"에 대해 적합한 비밀번호를 설정하십시오."},

		{RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
		 "비밀번호 검증 실패."},
			{RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
			 "모든 스키마에 대한 공통 비밀번호가 비어 있습니다."},
			{RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
			 "RCU 작업 Bean에서 적합한 공통 비밀번호를 설정하십시오."},

		{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "비밀번호 검증 실패."},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "\"{0}\" 구성요소에 대한 스키마 비밀번호가 비어 있습니다."},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "RCU 구성요소 Bean에서 \"{0}\" 구성요소에 대해 적합한 스키마 비밀번호를 설정하십시오."},

		{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "비밀번호 검증 실패."},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "\"{1}\" 구성요소의 추가 구성요소 \"{0}\"에 대한 추가 스키마 비밀번호가 비어 있습니다."},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "RCU 구성요소 Bean에서 \"{1}\" 구성요소의 추가 구성요소 \"{0}\"에 대해 적합한 추가 스키마 비밀번호를 설정하십시오."},

		{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
		 "비밀번호 검증 실패."},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
			 "사용자정의 변수 \"{0}\"에 대한 비밀번호가 비어 있습니다."},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
			 "RCU 구성요소 Bean에서 사용자정의 변수 \"{0}\"에 대해 적합한 비밀번호를 설정하십시오."},

		{RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
		 "서버 DN 검증을 실패했습니다."},
			{RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
			 "접속 엔티티에서 서버 DN 값이 설정되지 않았습니다."},
			{RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
			 "접속 엔티티에서 \"{0}\" SSL 접속 속성을 \"{1}\"(으)로 설정하여 서버 DN 일치를 건너뛸 수 있습니다."},

	};	

}
