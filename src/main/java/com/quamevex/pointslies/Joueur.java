/*
 * Holds one player's identity, name, colour and score, and lazily builds two textures in that
 * colour: a disc for placed dots and a bordered square for claimed cells. The nested Point and
 * PointLies objects draw with those shared textures, and each PointLies built adds one to its
 * owner's score. setCouleur and setConstantes must be called before the first texture is
 * requested, and setFont_num_pointsLies before any PointLies is built. dispose releases both
 * textures for every point that uses them.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.constantes.jeu.Constantes;
import com.quamevex.pointslies.ecrans.Jeu;

public class Joueur implements Disposable
{
	private Texture point, pointLie;
	private Jeu.Couleur couleur;
	private IdJoueur idJoueur;
	private String nom;
	/**
	 * Sizes captured on the first texture request only.
	 */
	private float diametre_point, cote_pointLie;
	private int score;
	private BitmapFont font_num_pointsLies;
	private Constantes constantes;

	public enum IdJoueur
	{
		JOUEUR1, JOUEUR2, JOUEUR3, JOUEUR4;
	}

	public Joueur(IdJoueur idJoueur)
	{
		this.idJoueur = idJoueur;
		score = 0;
	}

	public int getScore() { return score; }
	public void addScore(int points) { score += points; }
	/**
	 * No lower bound: repeated calls can take the score below zero.
	 */
	public void redScore() { score--; }
	public String getNom() { return nom; }
	public Jeu.Couleur getCouleur() { return couleur; }
	public IdJoueur getIdJoueur() { return idJoueur; }

	public void setNom(String nom) { this.nom = nom; }
	public void setCouleur(Jeu.Couleur couleur) { this.couleur = couleur; }

	@Override
	public void dispose()
	{
		if (point != null) point.dispose();
		if (pointLie != null) pointLie.dispose();
	}

	/**
	 * Builds the texture on the first call only; later calls return the cached texture and ignore
	 * their argument, so all of this player's dots share one size.
	 */
	public Texture getPoint(float diametre_point)
	{
		if (point == null)
		{
			this.diametre_point = diametre_point;
			Pixmap pix = dessinPoint();
			point = new Texture(pix);
			pix.dispose();

		}
		return point;
	}

	/**
	 * Cached like getPoint: only the first call builds the texture.
	 */
	public Texture getPointLie(float cote_pointLie)
	{
		if (pointLie == null)
		{
			this.cote_pointLie = cote_pointLie;
			Pixmap pix = dessinPointLie();
			pointLie = new Texture(pix);
			pix.dispose();

		}
		return pointLie;
	}

	/**
	 * Draws a disc of radius diameter/2 - 2, centred in a square pixmap, which leaves a
	 * transparent rim. For a diameter of 30: a 30x30 pixmap, centre (15,15), radius 13. The
	 * outline and the fill use the same radius.
	 */
	private Pixmap dessinPoint()
	{
		Pixmap pix = new Pixmap((int) diametre_point, (int) diametre_point, Pixmap.Format.RGBA8888);
		pix.setColor(couleur.couleur);
		pix.drawCircle((int) diametre_point / 2, (int) diametre_point / 2, (int) (diametre_point / 2f - 2f));
		pix.fillCircle((int) diametre_point / 2, (int) diametre_point / 2, (int) (diametre_point / 2f - 2f));

		return pix;
	}

	/**
	 * The side comes from constantes, so setConstantes must have been called. For MARGE 40 and
	 * TAILLE_TRAIT 4: a 44x44 square in the player colour with a white 36x36 square from (4,4),
	 * leaving a 4-pixel coloured border on every side.
	 */
	public Pixmap dessinPointLie()
	{
		int ts = (int) constantes.getMARGE() + (int) constantes.getTAILLE_TRAIT();
		Pixmap pix = new Pixmap(ts, ts, Pixmap.Format.RGBA8888);
		pix.setColor(couleur.couleur);
		pix.fill();
		pix.setColor(Color.WHITE);
		int a = (int) constantes.getMARGE() - (int) constantes.getTAILLE_TRAIT();
		pix.fillRectangle((int) (constantes.getTAILLE_TRAIT()), (int) (constantes.getTAILLE_TRAIT()), a, a);
		return pix;
	}

	public void setConstantes(Constantes constantes)
	{ this.constantes = constantes; }

	public void setFont_num_pointsLies(BitmapFont font_num_pointsLies)
	{ this.font_num_pointsLies = font_num_pointsLies; }

	public static class Point implements Disposable { private long id;private Texture point; private IdJoueur id_joueur;private float x, y, xd, yd, diametre_point, taille_trait;

		public Point(Joueur joueur, float x, float y, float diametre_point, float taille_trait) { point = joueur.getPoint(diametre_point);
			this.id_joueur = joueur.getIdJoueur();
			this.x = x;
			this.y = y;
			xd = x - diametre_point / 2f;
			yd = y - diametre_point / 2f - taille_trait / 2f;
			this.diametre_point = diametre_point;
			this.taille_trait = taille_trait; }
		public void draw(SpriteBatch batch) { batch.draw(point, xd, yd); }
		public float getX() { return x; }
		public float getY() { return y; }
		public float getXd() { return xd; }
		public float getYd() { return yd; }
		public long getId(){ return id; }
		public void setId(long id) { this.id = id; }
		public IdJoueur getId_joueur() { return id_joueur; }
		// La texture est celle du joueur, partagée par tous ses points : Joueur.dispose la libère.
		@Override public void dispose() { } }

	public static class PointLies implements Disposable { private Texture pointLie; private IdJoueur id_joueur; private Label lb_numero; private int numero;private float x, y, taille_trait; private long[] ids_points;

		public PointLies(Joueur joueur, float x, float y, float cote, float taille_trait)
		{ this(joueur, x, y, cote, taille_trait, joueur.getScore() + 1); }

		public PointLies(Joueur joueur, float x, float y, float cote, float taille_trait, int num)
		{ this.numero = num;
			joueur.addScore(1);
			pointLie = joueur.getPointLie(cote);
			id_joueur = joueur.getIdJoueur();
			this.x = x;
			this.y = y;
			this.taille_trait = taille_trait;
			// Reads the owner's font and colour directly, so both must be set before construction.
			lb_numero = new Label(String.valueOf(num), new Label.LabelStyle(joueur.font_num_pointsLies, joueur.couleur.couleur));
			float l = lb_numero.getWidth(), h = lb_numero.getHeight();
			// Centres the label inside the cell of side cote whose lower-left corner is (x, y).
			lb_numero.setPosition(x + (cote / 2f) - (l / 2f), y + (cote / 2f) - (h / 2f));
			ids_points = new long[4];} // id des points entourant le point lie

		/**
		 * The texture is drawn at offsets of half and one and a half line widths, and the label is
		 * drawn after it so it appears on top.
		 */
		public void draw(SpriteBatch batch) { batch.draw(pointLie, x - taille_trait / 2f, y - 3f * taille_trait / 2f); lb_numero.draw(batch, 1.0f); }
		// La texture est celle du joueur, partagée par tous ses carrés : Joueur.dispose la libère.
		@Override public void dispose() { }
		public void setIdsPoints(long p1, long p2, long p3, long p4) { this.ids_points[0] = p1; ids_points[1] = p2; ids_points[2] = p3; ids_points[3] = p4; }//envoyer l'id des quatre points entourant un ptlié
		public long[] getIds_points() { return ids_points; }//récupérer les ids
		public int getNumero() { return numero; }
		public float getX() { return x; }
		public float getY() { return y; }
		public IdJoueur getId_joueur() { return id_joueur; } }
}
