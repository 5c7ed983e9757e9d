/*
 * One grid intersection: its screen position and its row and column, held together in a
 * Feuille.Pos, plus whether it is taken, by which player, and which Point sits there. The occupied
 * flag, the owner id and the point are set separately, so callers must keep them in step.
 */
package com.quamevex.pointslies;

public class PositionPoint
{
	private boolean occupe;
	private Joueur.IdJoueur idJoueur;
	private Joueur.Point point;
	private Feuille.Pos pos;

	public PositionPoint(float x, float y) {
		pos = new Feuille.Pos();
		pos.x = x;
		pos.y = y;
		occupe = false;
		idJoueur = null;
	}

	/**
	 * The only constructor that sets the row and column.
	 */
	public PositionPoint(float x, float y, int l, int c) {
		this(x, y);
		pos.l = l;
		pos.c = c;
		point = null;
	}

	public float getX() { return pos.x; }
	public void setX(float x) { pos.x = x; }
	public float getY() { return pos.y; }
	public void setY(float y) { pos.y = y; }
	public int getNumLigne() { return pos.l; }
	public int getNumColonne() { return pos.c; }
	public Joueur.IdJoueur getIdJoueur() { return idJoueur; }
	public void setIdJoueur(Joueur.IdJoueur id) {
		this.idJoueur = id;
	}
	public boolean isOccupe() { return occupe; }
	public void setOccupe(boolean occupe){ this.occupe = occupe; }
	public Joueur.Point getPoint() { return point; }
	public void setPoint(Joueur.Point point) { this.point = point; }
}
