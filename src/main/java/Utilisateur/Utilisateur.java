package Utilisateur;

import java.io.Serializable;

/**
 * Utilisateur de la plateforme, connu par son login
 */
public class Utilisateur implements Serializable {

    private final Login log;

    /**
     * The login is stored as given. UserInteraction reads getLog().getValeur(), so a null login
     * throws there.
     */
    public Utilisateur(Login log){
        this.log = log;
    }

    /**
     * Donnee le login de l'utilisateur
     * @return le login
     */
    public Login getLog(){
        return this.log;
    }
}
