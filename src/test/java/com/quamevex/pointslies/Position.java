package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.quamevex.pointslies.telephone.Telephone;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Aides des tests : les noeuds de la feuille (11 colonnes, 17 lignes), le texte d'un GlyphLayout,
 * et des parties mises en place par les sauvegardes du jeu lui-même.
 */
final class Position {
    private Position() {
    }

    static float x(int c) {
        return 50 * (c + 1) + 1.5f;
    }

    static float y(int l) {
        return 50 * (l + 1) + 91.5f;
    }

    static void noeud(Telephone t, int l, int c) {
        t.image();
        t.toucher(x(c), y(l));
    }

    /** Touche ces noeuds {ligne, colonne} l'un après l'autre. */
    static void jouer(Telephone t, int[][] noeuds) {
        for (int[] n : noeuds) noeud(t, n[0], n[1]);
    }

    static String texte(GlyphLayout glyphes) {
        StringBuilder texte = new StringBuilder();
        for (GlyphLayout.GlyphRun run : glyphes.runs) {
            for (int i = 0; i < run.glyphs.size; i++) texte.append((char) run.glyphs.get(i).id);
        }
        return texte.toString();
    }

    /**
     * Les lignes paires remplies, une colonne après l'autre, par les joueurs tour à tour (le k-ième
     * noeud au joueur k % n), sauf le dernier : le joueur qui le prend finit la partie.
     */
    static List<int[]> lignesPairesSaufUn(int n) {
        List<int[]> points = new ArrayList<>();
        for (int l = 0; l < 17; l += 2) {
            for (int c = 0; c < 11; c++) points.add(new int[]{l, c, points.size() % n});
        }
        points.remove(points.size() - 1);
        return points;
    }

    /** Écrit plus_sav.dav : points et carrés {ligne, colonne, joueur}. */
    static void sauverPlusieurs(String[] noms, List<int[]> points, int[][] carres, int joueur_en_cours) {
        PlusieursSav sav = new PlusieursSav();
        remplir(sav, noms, points, carres, joueur_en_cours);
        PlusieursSav.sauvegarder(sav);
    }

    /** Écrit seul_sav.dav : le joueur (0) contre l'ordinateur (1) à ce niveau. */
    static void sauverSeul(int niveau, String[] noms, List<int[]> points, int[][] carres, int joueur_en_cours) {
        SeulSav sav = new SeulSav();
        sav.niveau = niveau;
        remplir(sav, noms, points, carres, joueur_en_cours);
        SeulSav.sauvegarder(sav);
    }

    /** SeulSav et PlusieursSav ont les mêmes champs (sauf la couleur) : on les remplit par leur nom. */
    private static void remplir(Object sav, String[] noms, List<int[]> points, int[][] carres, int joueur_en_cours) {
        try {
            Class<?> classe = sav.getClass();
            int[] ordre = new int[noms.length];
            for (int i = 0; i < noms.length; i++) ordre[i] = i;
            classe.getField("nomJ").set(sav, noms);
            classe.getField("id_joueur").set(sav, ordre);
            classe.getField(sav instanceof SeulSav ? "couleur" : "couleurJ").set(sav, ordre.clone());
            classe.getField("joueur_en_cours").setInt(sav, joueur_en_cours);
            classe.getField("id_points").setLong(sav, points.size());
            classe.getField("pointSavJ").set(sav, tableau(classe.getField("pointSavJ").getType(), points.toArray(new int[0][]), false));
            classe.getField("pointLieSavJ").set(sav, tableau(classe.getField("pointLieSavJ").getType(), carres, true));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object tableau(Class<?> type, int[][] elements, boolean carres) throws ReflectiveOperationException {
        Class<?> classe = type.getComponentType();
        Object tableau = Array.newInstance(classe, elements.length);
        for (int i = 0; i < elements.length; i++) {
            Object element = classe.getDeclaredConstructor().newInstance();
            classe.getField("id_joueur").setInt(element, elements[i][2]);
            classe.getField("x").setFloat(element, x(elements[i][1]));
            classe.getField("y").setFloat(element, y(elements[i][0]));
            if (carres) {
                classe.getField("numero").setInt(element, i + 1);
                classe.getField("ids_points").set(element, new long[]{-1, -1, -1, -1});
            } else {
                classe.getField("id").setLong(element, i);
            }
            Array.set(tableau, i, element);
        }
        return tableau;
    }
}
