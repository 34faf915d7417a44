package Utilisateur;

/**
 * Mot de passe d'un utilisateur : non vide et sans espace
 */
public class Password implements Donnees<String> {

    private String valeur;

    public Password(String valeur){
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
        return value != null && value.matches("\\S+");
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
