package Utilisateur;

/**
 * Mot de passe d'un utilisateur : non vide et sans espace
 */
public class Password extends DonneeTexte {

    public Password(String valeur){
        super(valeur);
    }

    @Override
    public Boolean checkPattern(String value){
        // Any non-whitespace character is allowed, at least one, over the whole string.
        return value != null && value.matches("\\S+");
    }
}
