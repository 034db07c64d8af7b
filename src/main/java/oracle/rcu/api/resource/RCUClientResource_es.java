/*
 * Holds the Spanish texts of the RCU client messages. getBundle loads it for a Spanish default
 * locale and chains it to RCUClientResource, so a key is sought here first and then in the base
 * table. It repeats the base's 19 keys, built from RCUClientResourceID codes and the three
 * suffixes declared below, and every text keeps the placeholders of its English twin. A new code
 * needs its three rows here as well as in the base, or Spanish users get the English wording for
 * it.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

/**
 * Found by the _es ending alone, so any Spanish regional locale lands here unless a more specific
 * table exists.
 */
public class RCUClientResource_es extends ListResourceBundle {

    /**
     * A private copy of the base suffix; the keys stay valid only while all copies agree.
     */
    private static final String ERROR_SUFFIX = "-ERROR";
    /**
     * With a code this gives keys such as "RCU-8302-CAUSE", whose text names the component in {0}.
     */
    private static final String CAUSE_SUFFIX = "-CAUSE";
    /**
     * With a code this gives keys such as "RCU-8303-ACTION", whose text takes two arguments, {0}
     * and {1}.
     */
    private static final String ACTION_SUFFIX = "-ACTION";

    /**
     * ListResourceBundle turns the returned rows into its lookup map on first use, so edits to the
     * array after that have no effect on lookups.
     */
    @Override
    public Object[][] getContents() {
        // Never null here, as the field initializer has run by the time the bundle is used.
        return contents;
    }

    /**
     * The five password codes share one headline text, so in Spanish they differ only in their
     * cause and action rows. The RCU-8305 action text takes the SSL property name in {0} and its
     * value in {1}.
     */
    public final Object[][] contents = {
            {
                    RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING,
                    "Ignorando el nombre de usuario del esquema especificado \"{0}\" para el componente \"{1}\", ya" +
                            " que no está permitido para sustituir al nombre de usuario del esquema por defecto."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
                    "Fallo de validación de contraseña."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
                    "La contraseña del usuario de base de datos \"{0}\" estaba vacía."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
                    "Defina la contraseña válida para el usuario de base de datos \"{0}\" en la entidad de conexión."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
                    "Fallo de validación de contraseña."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
                    "La contraseña común para todos los esquemas estaba vacía."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
                    "Defina la contraseña común válida en el bean de la operación de RCU."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Fallo de validación de contraseña."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "La contraseña del esquema del componente \"{0}\" estaba vacía."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Defina una contraseña de esquema válida para el componente \"{0}\" en el bean del componente de RCU."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Fallo de validación de contraseña."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "La contraseña del esquema adicional para el componente adicional \"{0}\" del componente" +
                            " \"{1}\" estaba vacía."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Defina una contraseña de esquema adicional válida para el componente adicional \"{0}\" del componente" +
                            " \"{1}\" en el bean del componente de RCU."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
                    "Fallo de validación de contraseña."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
                    "La contraseña de la variable personalizada \"{0}\" estaba vacía."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
                    "Defina una contraseña válida para la variable personalizada \"{0}\" en el bean del componente de RCU."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
                    "Fallo de validación de DN de servidor."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
                    "El valor de DN de servidor no se ha definido en la entidad de conexión."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
                    "La coincidencia de DN de servidor se puede omitir definiendo la propiedad de conexión SSL \"{0}\"" +
                            " en \"{1}\" en la entidad de conexión."
            },
    };
}
