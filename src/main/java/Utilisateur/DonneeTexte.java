package Utilisateur;

/**
 * Donnée texte dont la valeur ne change que si elle respecte le pattern de la classe fille
 */
abstract class DonneeTexte implements Donnees<String> {

    private String valeur;

    DonneeTexte(String valeur){
        // checkPattern is called from the constructor. A refused value leaves valeur null.
        setValeur(valeur);
    }

    @Override
    public String getValeur(){
        return this.valeur;
    }

    @Override
    public Boolean setValeur(String nouvelleDonnee){
        // A refused value keeps the previous one and returns false.
        if(!checkPattern(nouvelleDonnee))
            return false;
        this.valeur = nouvelleDonnee;
        return true;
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
