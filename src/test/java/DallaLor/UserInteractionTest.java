/*
 * Tests the accounts module mostly through the shared test server, where accounts persist across
 * tests, so each test uses its own logins. The concurrency test uses a local instance instead.
 */
package DallaLor;

import static org.junit.jupiter.api.Assertions.*;

import RMI.Plateforme;
import Utilisateur.Login;
import Utilisateur.Password;
import Utilisateur.Utilisateur;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class UserInteractionTest {

    /**
     * Each call opens a new client and looks up the module published under "DallaLor" by
     * Serveur.lancer.
     */
    private static _UserInteraction comptes() throws Exception {
        return (_UserInteraction) Plateforme.client().getModule("DallaLor");
    }

    @Test
    void unCompteSeCreeSeVerifieSeLitEtSeSupprime() throws Exception {
        _UserInteraction comptes = comptes();
        Login l = new Login("alice");
        assertTrue(comptes.ajouterLogin(l, new Password("secret")));
        assertTrue(comptes.idCorrect(l, new Password("secret")));
        assertTrue(comptes.ajouterUtilisateur(new Utilisateur(l)));
        assertEquals("alice", comptes.getUtilisateur(l).getLog().getValeur());
        assertTrue(comptes.updateUtilisateur(new Utilisateur(l)));
        // True because "alice" is in both maps; afterwards neither the password nor the user
        // remains.
        assertTrue(comptes.supprimerUtilisateur(l));
        assertFalse(comptes.presentLogin(l));
        assertNull(comptes.getUtilisateur(l));
    }

    @Test
    void lesComptesRefusentDoublonsMauvaisMotDePasseEtInconnus() throws Exception {
        _UserInteraction comptes = comptes();
        Login l = new Login("bob");
        assertTrue(comptes.ajouterLogin(l, new Password("pw")));
        assertFalse(comptes.ajouterLogin(l, new Password("autre")));
        assertFalse(comptes.idCorrect(l, new Password("autre")));
        assertFalse(comptes.idCorrect(new Login("inconnu"), new Password("pw")));
        // "" fails both patterns, so the Login or Password keeps a null value and ajouterLogin
        // refuses it on its null check.
        assertFalse(comptes.ajouterLogin(new Login(""), new Password("pw")));
        assertFalse(comptes.ajouterLogin(new Login("carl"), new Password("")));
        // Adding the user needs no password check; the user map is separate from bob's password
        // entry.
        assertTrue(comptes.ajouterUtilisateur(new Utilisateur(l)));
        assertFalse(comptes.ajouterUtilisateur(new Utilisateur(l)));
        assertFalse(comptes.updateUtilisateur(new Utilisateur(new Login("inconnu"))));
        // "inconnu" is in neither map, so deletion reports false.
        assertFalse(comptes.supprimerUtilisateur(new Login("inconnu")));
    }

    @Test
    void desInscriptionsSimultaneesSontToutesGardees() throws Exception {
        // Built directly rather than looked up over RMI, so the eight pool threads call the
        // synchronized methods in this JVM. 8 threads × 5000 distinct logins must leave 40000
        // entries; an unsynchronized HashMap can lose entries under concurrent puts.
        UserInteraction comptes = new UserInteraction();
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Future<?>> fins = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            int n = t;
            fins.add(threads.submit(() -> {
                for (int i = 0; i < 5000; i++)
                    assertTrue(comptes.ajouterLogin(new Login("u" + n + "_" + i), new Password("pw")));
                return null;
            }));
        }
        // get rethrows a failure inside a task as an ExecutionException, so a failed assertTrue in
        // any thread fails the test.
        for (Future<?> f : fins)
            f.get();
        threads.shutdown();
        // Checked only after every task has finished, so each registered login must still be
        // present.
        for (int t = 0; t < 8; t++)
            for (int i = 0; i < 5000; i++)
                assertTrue(comptes.presentLogin(new Login("u" + t + "_" + i)));
    }
}
