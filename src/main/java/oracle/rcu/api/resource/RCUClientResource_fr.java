/*
 * Carries the French texts for the 19 RCU client message keys, loaded by getBundle for a French
 * default locale. RCUClientResource is the parent and answers any key not found here. Keys join an
 * RCUClientResourceID code to the suffixes below exactly as the base does. Each text keeps its
 * English twin's placeholders, so the same arguments fill either language.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

/**
 * The _fr ending lets getBundle match this table to fr, fr_FR, fr_CA and other French locales that
 * have no closer match.
 */
public class RCUClientResource_fr extends ListResourceBundle {

    /**
     * Kept equal to the base suffix, so "RCU-8301-ERROR" here and in the base are one key and the
     * French text overrides the English one.
     */
    private static final String ERROR_SUFFIX = "-ERROR";
    /**
     * The same agreement is needed for cause keys; a mismatch silently yields the English cause.
     */
    private static final String CAUSE_SUFFIX = "-CAUSE";
    /**
     * The same holds for action keys, e.g. "RCU-8300-ACTION", whose text names the database user
     * in {0}.
     */
    private static final String ACTION_SUFFIX = "-ACTION";

    /**
     * Read by ListResourceBundle when this table is first queried; the returned array is its only
     * source of French entries.
     */
    @Override
    public Object[][] getContents() {
        // Returns the instance field, which is filled before any lookup can call here.
        return contents;
    }

    /**
     * Apostrophes are doubled, as in l''utilisateur, only in texts that contain placeholders,
     * while texts without them, such as the RCU-8301 action, keep a single one. This matches
     * java.text.MessageFormat, where '' stands for one apostrophe, so keep that pattern when
     * editing a row.
     */
    public final Object[][] contents = {
            {
                    RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING,
                    "Nom utilisateur de schéma \"{0}\" indiqué ignoré pour le composant \"{1}\"" +
                            " car le remplacement du nom utilisateur de schéma par défaut n''est pas autorisé."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
                    "Echec de la validation de mot de passe."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
                    "Le mot de passe de l''utilisateur de base de données \"{0}\" est vide."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
                    "Définissez un mot de passe valide pour l''utilisateur de base de données \"{0}\" dans l''entité de connexion."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
                    "Echec de la validation de mot de passe."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
                    "Le mot de passe commun pour tous les schémas est vide."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
                    "Définissez un mot de passe commun valide dans le bean d'opération RCU."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Echec de la validation de mot de passe."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Le mot de passe de schéma pour le composant \"{0}\" est vide."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Définissez un mot de passe de schéma valide pour le composant \"{0}\" dans le bean de composant RCU."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
                    "Echec de la validation de mot de passe."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Le mot de passe de schéma supplémentaire pour le composant supplémentaire \"{0}\" du composant" +
                            " \"{1}\" est vide."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Définissez un mot de passe de schéma supplémentaire valide pour le composant supplémentaire \"{0}\"" +
                            " du composant \"{1}\" dans le bean de composant RCU."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
                    "Echec de la validation de mot de passe."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
                    "Le mot de passe de la variable personnalisée \"{0}\" est vide."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
                    "Définissez un mot de passe valide pour la variable personnalisée \"{0}\" dans le bean de composant RCU."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
                    "Echec de la validation de nom distinctif de serveur."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
                    "La valeur Nom distinctif de serveur n'est pas définie dans l'entité de connexion."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
                    "La correspondance de nom distinctif de serveur peut être ignorée en définissant la propriété" +
                            " de connexion SSL \"{0}\" sur \"{1}\" dans l''entité de connexion."
            },
    };
}
