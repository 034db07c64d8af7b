-- Schema registry for trying the consolidated-schema check by hand against a MariaDB database
-- (see README): which component owns which schema. The JDBCEngine stand-in's step validator
-- reads it with SELECT COMPONENT_ID, OWNER FROM SCHEMA_REGISTRY.
CREATE TABLE IF NOT EXISTS SCHEMA_REGISTRY (COMPONENT_ID VARCHAR(30) NOT NULL, OWNER VARCHAR(128) NOT NULL);
INSERT INTO SCHEMA_REGISTRY (COMPONENT_ID, OWNER) VALUES ('SHARED', 'DEV_SHARED'), ('MDS', 'DEV_MDS');
