/*
 * Provides the German texts for the same 19 keys as RCUClientResource. getBundle picks it when the
 * default locale's language is German, with the base table as its parent. Keys are built exactly
 * as in the base, a code from RCUClientResourceID plus a suffix. A German row stored under any
 * other key is never found, and the English text is shown instead.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

/**
 * The _de ending is what getBundle matches against the locale's language, so de_DE and de_AT both
 * reach this class unless a country table exists.
 */
public class RCUClientResource_de extends ListResourceBundle {

    /**
     * Must equal the base table's suffix character for character; otherwise the German headline
     * keys differ and every headline falls back to English.
     */
    private static final String ERROR_SUFFIX = "-ERROR";
    /**
     * Same rule for the cause keys, e.g. "RCU-8300-CAUSE".
     */
    private static final String CAUSE_SUFFIX = "-CAUSE";
    /**
     * Same rule for the action keys, e.g. "RCU-8304-ACTION".
     */
    private static final String ACTION_SUFFIX = "-ACTION";

    /**
     * Called by ListResourceBundle once it first needs the German table; keys absent from the
     * returned rows are then sought in the parent.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the field built at construction, not a copy.
        return contents;
    }

    /**
     * Each text keeps the placeholder numbers of its English twin, e.g. the RCU-8303 rows use {0}
     * for the additional component and {1} for its owning component. The comma after the last row
     * is legal Java and adds no row.
     */
    public final Object[][] contents = {
            {
                    RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING,
                    "Der angegebene Schemabenutzername \"{0}\" für Komponente \"{1}\" wird" +
                            " ignoriert, da er den standardmäßigen Schemabenutzernamen nicht außer Kraft setzen darf."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
                    "Kennwortvalidierung nicht erfolgreich."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
                    "Kennwort für Datenbankbenutzer \"{0}\" war leer."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
                    "Legen Sie das gültige Kennwort für Datenbankbenutzer \"{0}\" in der Verbindungsentity fest."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
                    "Kennwortvalidierung nicht erfolgreich."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
                    "Gemeinsames Kennwort für alle Schemas war leer."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
                    "Legen Sie ein gültiges gemeinsames Kennwort im RCU-Vorgangs-Bean fest."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Kennwortvalidierung nicht erfolgreich."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Schemakennwort für Komponente \"{0}\" war leer."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Legen Sie ein gültiges Schemakennwort für Komponente \"{0}\" im RCU-Komponenten-Bean fest."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Kennwortvalidierung nicht erfolgreich."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Zusätzliches Schemakennwort für zusätzliche Komponente \"{0}\" der Komponente \"{1}\"" +
                            " war leer."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Legen Sie ein gültiges zusätzliches Schemakennwort für die zusätzliche Komponente \"{0}\" der" +
                            " Komponente \"{1}\" im RCU-Komponenten-Bean fest."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
                    "Kennwortvalidierung nicht erfolgreich."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
                    "Kennwort für benutzerdefinierte Variable \"{0}\" war leer."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
                    "Legen Sie ein gültiges Kennwort für die benutzerdefinierte Variable \"{0}\" im RCU-Komponenten-Bean fest."
            },
            { RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX, "Server-DN-Validierung nicht erfolgreich." },
            {
                    RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
                    "Server-DN-Wert war nicht in der Verbindungsentity festgelegt."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
                    "Server-DN-Abgleich kann übersprungen werden, indem Sie die SSL-Verbindungseigenschaft \"{0}\"" +
                            " in der Verbindungsentity auf \"{1}\" setzen."
            },
    };
}
