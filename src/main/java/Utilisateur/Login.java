package Utilisateur;

/**
 * Login d'un utilisateur : un mot non vide de lettres, de chiffres et de '_'
 */
public class Login extends DonneeTexte {

    public Login(String valeur){
        super(valeur);
    }

    @Override
    public Boolean checkPattern(String value){
        // matches needs the whole string. Without the UNICODE flag, \w is only ASCII letters,
        // digits and '_'. "+" refuses "".
        return value != null && value.matches("\\w+");
    }
}
