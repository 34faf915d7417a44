package Utilisateur;

import java.io.Serializable;

/**
 * Extending Serializable makes every implementation serializable.
 */
public interface Donnees<T> extends Serializable {

    /**
     * Donnee la valeur de la donnée
     * @return la valeur de la donnée
     */
    T getValeur();

    /**
     * Donnee la possibilité de modifier la valeur de la donnée en gérant les erreurs
     * @param nouvelleDonnee La nouvelle valeur de la donnée
     * @return vrai si la valeur a été modifiée correctement, faux sinon
     */
    Boolean setValeur(T nouvelleDonnee);
    Boolean checkPattern(T value);

    /**
     * Both values are passed in, so this method does not use the current object.
     */
    int compareTo(T m, T m2);

    /**
     * Donnee une représentation de la donnée en String
     * @return une représentation de la donnée en String
     */
    String toString();
}
