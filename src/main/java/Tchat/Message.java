package Tchat;

import Utilisateur.Login;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable so messages can be passed through the remote methods of _EnsembleMessage.
 */
public class Message implements Serializable {

    private final String text;
    private final Login author;
    private final Date date;

    public Message(String text, Login author){
        this.text = text;
        this.author = author;
        // The date is taken when the message is built, not when it is added to a conversation.
        this.date = new Date();
    }

    // Getter

    /**
     * Donnee le message
     * @return le message
     */
    public String getText(){
        return this.text;
    }

    /**
     * Donnee le login de l'auteur du message
     * @return le login de l'auteur
     */
    public Login getAuthor(){
        return this.author;
    }

    /**
     * Donnee la date du message
     * @return la date
     */
    public Date getDate(){
        return this.date;
    }

    /**
     * Donnee le message au format String
     * @return un String au format "de (date) : message"
     */
    @Override
    public String toString(){
        // A null author throws NullPointerException here. The date uses Date's default text
        // format.
        return this.getAuthor().getValeur()+" ("+this.getDate()+") : "+this.getText();
    }

}
