/*
 * Tests the storage module over RMI against the temporary folder from Plateforme, which holds
 * a.txt and sous/b.txt. They cover navigation, file operations, refusals outside the folder, the
 * tree view and file details. The module is a single remote object, so its current path is shared
 * by every client and test.
 */
package Stockage;

import static org.junit.jupiter.api.Assertions.*;

import RMI.Plateforme;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class ActionAvanceTest {
	private static final String RACINE = Plateforme.DOSSIER;

	private static _ActionAvance stockage() throws Exception {
		return (_ActionAvance) Plateforme.client().getModule("Stockage");
	}

	/**
	 * Finds the child whose user object equals the name; orElseThrow fails the test when no child
	 * matches.
	 */
	private static DefaultMutableTreeNode enfant(DefaultMutableTreeNode n, String nom) {
		return Collections.list(n.children()).stream().map(c -> (DefaultMutableTreeNode) c)
				.filter(c -> nom.equals(c.getUserObject())).findFirst().orElseThrow();
	}

	@Test
	void leClientParcourtLeDossier() throws Exception {
		_ActionAvance s = stockage();
		// The shared current path is set first, because another test may have moved it.
		assertTrue(s.goTo(RACINE));
		assertEquals(RACINE, s.getPath());
		assertTrue(Arrays.stream(s.listeFichier()).map(File::getName).toList().containsAll(Arrays.asList("a.txt", "sous")));
		assertTrue(s.avancer("sous"));
		assertEquals(RACINE + "/sous", s.getPath());
		// sous contains only b.txt, so it is the first and only entry.
		assertEquals("b.txt", s.listeFichier()[0].getName());
		assertFalse(s.avancer("absent"));
		assertTrue(s.reculer());
		assertEquals(RACINE, s.getPath());
		assertFalse(s.goTo(RACINE + "/absent"));
		// The filesystem root has no parent, so reculer refuses to move and returns false.
		assertTrue(s.goTo("/"));
		assertFalse(s.reculer(), "la racine du systeme n'a pas de parent");
	}

	@Test
	void leClientGereLesFichiers() throws Exception {
		_ActionAvance s = stockage();
		Path neuf = Path.of(RACINE, "neuf");
		assertTrue(s.createDirectory(RACINE, "neuf"));
		// A second creation with the same name must report false.
		assertFalse(s.createDirectory(RACINE, "neuf"));
		assertTrue(s.copyFile(RACINE + "/a.txt", neuf + "/a.txt"));
		assertEquals("a", Files.readString(neuf.resolve("a.txt")));
		assertTrue(s.moveFile(neuf + "/a.txt", neuf + "/c.txt"));
		assertFalse(Files.exists(neuf.resolve("a.txt")));
		assertEquals("a", Files.readString(neuf.resolve("c.txt")));
		assertTrue(s.deleteFile(neuf + "/c.txt"));
		assertFalse(s.deleteFile(neuf + "/c.txt"));
		assertTrue(Files.exists(Path.of(RACINE, "a.txt")));
		// Each refused move must leave both files untouched, as the last two assertions check.
		assertFalse(s.moveFile(RACINE + "/a.txt", RACINE + "/sous/b.txt"), "destination existante");
		assertFalse(s.moveFile(neuf + "/absent", neuf + "/d.txt"), "source absente");
		assertEquals("a", Files.readString(Path.of(RACINE, "a.txt")));
		assertEquals("b", Files.readString(Path.of(RACINE, "sous/b.txt")));
	}

	@Test
	void leClientNeModifieRienHorsDuDossier() throws Exception {
		_ActionAvance s = stockage();
		// Created in the default temporary directory, outside RACINE, so deleting it must be
		// refused and the file must remain.
		Path dehors = Files.createTempFile("dehors", ".txt");
		assertFalse(s.deleteFile(dehors.toString()));
		assertTrue(Files.exists(dehors));
		// RACINE + "-copie" is a sibling whose path begins with the text of RACINE but lies
		// outside it, and it must still be refused.
		assertFalse(s.copyFile(RACINE + "/a.txt", RACINE + "-copie"));
		assertFalse(s.createDirectory(Path.of(RACINE).getParent().toString(), Path.of(RACINE).getFileName() + "-neuf"));
		assertFalse(Files.exists(Path.of(RACINE + "-copie")));
		assertFalse(Files.exists(Path.of(RACINE + "-neuf")));
		Files.delete(dehors);
	}

	@Test
	void lArborescenceRangeChaqueNomASaPlace() throws Exception {
		_ActionAvance s = stockage();
		// Both the stored tree and a rebuilt one must have the same shape: a root with a null user
		// object, a.txt as a leaf, and b.txt under the first child of the sous node.
		for (DefaultMutableTreeNode arbo : Arrays.asList(s.getArbo(), s.refreshArbo())) {
			assertNull(arbo.getUserObject());
			assertTrue(enfant(arbo, "a.txt").isLeaf());
			DefaultMutableTreeNode sous = enfant(arbo, "sous");
			assertNotNull(enfant((DefaultMutableTreeNode) sous.getFirstChild(), "b.txt"));
		}
		// Getting or refreshing the tree must leave the current path at RACINE.
		assertEquals(RACINE, s.getPath());
	}

	@Test
	void getFileDonneLeFichierEtSesDetails() throws Exception {
		// The returned object's text lists the name, full location and creation date, and it ends
		// with an empty description.
		String detail = stockage().getFile(RACINE + "/a.txt").toString();
		assertTrue(detail.startsWith("Nom : a.txt\nEmplacement : " + RACINE + "/a.txt\nDate de création : "), detail);
		assertTrue(detail.endsWith("Description : "), detail);
	}
}
