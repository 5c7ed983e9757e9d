package com.quamevex.pointslies.telephone;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Le démarrage sur le téléphone stand-in (stubs/) : lance AndroidLauncher et prend l'entrée du
 * téléphone sur l'entrée standard, une ligne chacune : "toucher X Y" (coordonnées du monde),
 * "retour", "taper TEXTE", "attendre MS". Après chaque ligne, il écrit le nom de l'écran affiché.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

    public static void main(String[] args) {
        Result resultat = JUnitCore.runClasses(Demarrage.class);
        resultat.getFailures().forEach(echec -> System.err.println(echec.getTrace()));
        System.exit(resultat.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void jouer() throws IOException {
        Telephone telephone = Telephone.lancer();
        BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String ligne;
        while ((ligne = entree.readLine()) != null) {
            String[] mots = ligne.trim().split("\\s+", 2);
            switch (mots[0]) {
                case "toucher":
                    String[] xy = mots[1].trim().split("\\s+");
                    telephone.toucher(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    break;
                case "retour":
                    telephone.retour();
                    break;
                case "taper":
                    telephone.taper(mots.length > 1 ? mots[1] : "");
                    break;
                case "attendre":
                    telephone.attendre(Long.parseLong(mots[1].trim()));
                    break;
                case "":
                    continue;
                default:
                    System.out.println("inconnu : " + ligne);
                    continue;
            }
            if (telephone.termine()) {
                System.out.println("L'application s'est terminée.");
                return;
            }
            System.out.println(telephone.ecran());
        }
        System.out.println("Fin de l'entrée.");
    }
}
