package Utilisateur;

/**
 * Login d'un utilisateur : un mot non vide de lettres, de chiffres et de '_'
 */
public class Login implements Donnees<String> {

    private String valeur;

    public Login(String valeur){
        setValeur(valeur);
    }

    @Override
    public String getValeur(){
        return this.valeur;
    }

    @Override
    public Boolean setValeur(String nouvelleDonnee){
        if(!checkPattern(nouvelleDonnee))
            return false;
        this.valeur = nouvelleDonnee;
        return true;
    }

    @Override
    public Boolean checkPattern(String value){
        return value != null && value.matches("\\w+");
    }

    @Override
    public int compareTo(String m, String m2){
        return m.compareTo(m2);
    }

    @Override
    public String toString(){
        return this.valeur;
    }
}
