/*
 * Gives the Italian texts of the RCU client messages under the same 19 keys as RCUClientResource.
 * getBundle picks it for an Italian default locale and falls back to the base table for a key it
 * lacks. Each key is an RCUClientResourceID code with one of the suffixes below, or the bare
 * warning key. Each text reuses the placeholder numbers of the matching English row, e.g. the
 * warning takes the ignored user name in {0} and the component in {1}.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class through the _it ending, matching the locales it and it_CH alike
 * unless a country table is present.
 */
public class RCUClientResource_it extends ListResourceBundle {

    /**
     * Must agree with the base suffix, or the Italian headlines go unused and the English ones
     * appear.
     */
    private static final String ERROR_SUFFIX = "-ERROR";
    /**
     * Must agree for cause keys too, e.g. "RCU-8304-CAUSE" with the variable name in {0}.
     */
    private static final String CAUSE_SUFFIX = "-CAUSE";
    /**
     * Must agree for action keys, e.g. "RCU-8305-ACTION" with an SSL property in {0} and its value
     * in {1}.
     */
    private static final String ACTION_SUFFIX = "-ACTION";

    /**
     * ListResourceBundle calls this lazily and copies the rows into its own map.
     */
    @Override
    public Object[][] getContents() {
        // The field was set during construction, so this never returns null.
        return contents;
    }

    /**
     * As in the French table, only rows with placeholders double their apostrophes, e.g. l''utente
     * in the RCU-8300 rows, while the RCU-8301 action keeps dell'operazione. Under
     * java.text.MessageFormat, '' prints as one apostrophe. The last row ends in a comma, which
     * Java allows.
     */
    public final Object[][] contents = {
            {
                    RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING,
                    "Il nome utente di schema \"{0}\" specificato per il componente \"{1}\" viene ignorato poiché" +
                            " non è consentito sostituire il nome utente di schema predefinito."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
                    "Convalida della password non riuscita."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
                    "La password per l''utente del database \"{0}\" è vuota."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
                    "Impostare la password valida per l''utente del database \"{0}\" nell''entità di connessione."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
                    "Convalida della password non riuscita."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
                    "La password comune per tutti gli schemi è vuota."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
                    "Impostare una password comune valida nel bean dell'operazione RCU."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Convalida della password non riuscita."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "La password dello schema per il componente \"{0}\" è vuota."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Impostare una password di schema valida per il componente \"{0}\" nel bean componente RCU."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Convalida della password non riuscita."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "La password dello schema aggiuntivo per il componente aggiuntivo \"{0}\" del componente \"{1}\"" +
                            " è vuota."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Impostare una password di schema aggiuntivo valida per il componente aggiuntivo \"{0}\" del" +
                            " componente \"{1}\" nel bean componente RCU."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
                    "Convalida della password non riuscita."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
                    "La password per la variabile personalizzata \"{0}\" è vuota."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
                    "Impostare una password valida per la variabile personalizzata \"{0}\" nel bean componente RCU."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
                    "Convalida del DN server non riuscita."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
                    "Il valore DN server non è stato impostato nell'entità di connessione."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
                    "È possibile saltare la ricerca della corrispondenza per il DN del server impostando la proprietà" +
                            " di connessione SSL \"{0}\" su \"{1}\" nell''entità di connessione."
            },
    };
}
