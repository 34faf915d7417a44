/*
 * Checks that Login and Password keep their old value when a new one fails the pattern. A Login
 * accepts only letters, digits and '_', while a Password accepts anything without whitespace.
 */
package Utilisateur;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DonneesTest {

    @Test
    void loginEtPasswordAcceptentEtRefusentSelonLeurPattern() {
        Login l = new Login("alice_2");
        assertEquals("alice_2", l.getValeur());
        assertFalse(l.checkPattern("al ice"));
        // The hyphen fails \w+, so setValeur returns false and the value stays.
        assertFalse(l.setValeur("al-ice"));
        assertEquals("alice_2", l.getValeur(), "une valeur refusee garde l'ancienne");
        assertTrue(l.setValeur("bob"));
        assertEquals("bob", l.toString());
        // The constructor goes through setValeur, which refuses "", so the value stays null.
        assertNull(new Login("").getValeur());

        Password p = new Password("m0t-de_passe!");
        assertEquals("m0t-de_passe!", p.getValeur());
        assertFalse(p.setValeur("mot de passe"));
        assertEquals("m0t-de_passe!", p.getValeur());
        assertNull(new Password("").getValeur());
        // compareTo compares its two arguments with String.compareTo and ignores the login's own
        // value.
        assertTrue(l.compareTo("a", "b") < 0);
    }
}
