package com.quamevex.pointslies.constantes.jeu;

import com.quamevex.pointslies.PointsLies;

/**
 * Layout values for the HUD, pause menu, sheet and game-over panel. Many getters compute a
 * position from fields that other getters or setters store, so call order matters.
 */
public class Constantes {

	/** CONSTANTES GENERALES **/

	private final float LARGEUR_CONTEXT = PointsLies.getViewportWidth();
	/**
	 * The viewport size is read once when the object is built, so later viewport changes are not
	 * picked up. Field initializers run in declaration order and the values below depend on those
	 * above, so keep that order.
	 */
	private final float HAUTEUR_CONTEXT = PointsLies.getViewportHeight();

	/**
	 * Variable indiquant la marge entre le bord de la feuille utilisée au sein
	 * du HUD et la couleur du joueur. Etant donné que la couleur du joueur doit
	 * être plus bas que le dessus du HUD, on n'applique une marge constante sur
	 * les abscisses.
	 */
	private final float MARGE_H_HUD_COULEUR_J = 20f;

	/**
	 * Variable indiquant la distance entre les 2 couleurs des joueurs
	 * lorsqu'elle sont dans le HUD.
	 */
	private final float MARGE_ENTRE_COULEURJ = 10f;
	
	/**
	 * Variable indiquant la marge entre la couleur des joueurs et le texte
	 * associé à chacune d'elle.
	 */
	private final float MARGE_COULEURJ_TEXTJ = 5f;
	
	/**
	 * Variable indiquant la marge pour les séparateurs entre le haut (et le bas) de la ligne
	 * de séparation et l'arrête du HUD.
	 */
	private final float MARGE_V_HUD_TSEP = 3f;
	
	/**
	 * Variable indiquant la marge séparant le bouton d'annulation au HUD. Ce bouton est situé 
	 * en haut à droite de l'écran.
	 */
	private final float MARGE_HUD_BANNUL = 17f;

	/** CONSTANTES HEADS-UP DISPLAY : HUD & PAUSE **/

	private final float LARGEUR_HUD = LARGEUR_CONTEXT;
	private final float HAUTEUR_HUD = 90f;

	private final float HUD_X = 0f;
	private final float HUD_Y = 0f;

	private final float DIAMETRE_COULEURJ_HUD = 30f;

	private final float COULEUR_JOUEUR1_X = MARGE_H_HUD_COULEUR_J;
	private final float COULEUR_JOUEUR1_y = 50f;

	private float[] TEXTHUD_X = new float[4]; // X du texte correspondant 
												//à "JOUEUR x : n littéraux restant(s)".
	private float[] TEXTHUD_Y = new float[4]; // Y du texte correspondant
												// à "JOUEUR x : n littéraux
												// restant(s)".
	private float[] LARGEUR_TEXTHUD = new float[4]; // Largeur des textes
													// "JOUEUR x : n
													// littéraux restant(s)".
	private float[] HAUTEUR_TEXTHUD = new float[4]; // Hauteur des textes
													// "JOUEUR x : n
													// littéraux restant(s)".

	private final float HAUUTEUR_FLECHE = 20f;
	private final float LARGEUR_FLECHE = 34f;
	private final float MARGE_TEXTJ_FLECHE = 5f;

	private float FLECHE_X;
	private float FLECHE_Y;

	private final float EPAISSEUR_SEPARATEUR = 5f; // Epaisseur du séparateur
													// au sein du HUD qui
													// distingue les 2 équipes.

	private final float TAILLE_SEPARATEUR = HAUTEUR_HUD
			- (MARGE_V_HUD_TSEP * 2); // Hauteur du séparateur au sein du HUD qui
										// distingue les 2 équipes.

	private final float SEPARATEUR_X = (LARGEUR_HUD / 2 + HUD_X - (EPAISSEUR_SEPARATEUR / 2)); // X du séparateur au sein du HUD qui
															// distingue les 2
															// équipes.
	
	private final float SEPARATEUR_Y = MARGE_V_HUD_TSEP; // Départ du séparaetur au sein du HUD qui
															// distingue les 2
															// équipes.
	
	private final float TAILLE_BTN_ANNUL = HAUTEUR_HUD - MARGE_HUD_BANNUL*2;
	private final float BTN_ANNUL_Y = MARGE_HUD_BANNUL;
	/**
	 * A square of side 90 - 2*17 = 56, kept 17 from the top, bottom and right edges of the HUD.
	 */
	private final float BTN_ANNUL_X = LARGEUR_HUD - TAILLE_BTN_ANNUL - MARGE_HUD_BANNUL;
	
	
	private final float MARGE_CONTEXT_PMENU = 80f;
	private final float MARGE_BTNS_PMENU = 30f;
	private final float HAUTEUR_BOUTON_PMENU = 100f;
	private final float LARGEUR_BOUTON_PMENU = 400f;
	private final float TAILLE_BTN_FERMER_PMENU = 50f;
	private final float LARGEUR_BG_PMENU = LARGEUR_CONTEXT - MARGE_CONTEXT_PMENU;
	private final float HAUTEUR_BG_PMENU = 550f; 
	private final float BG_PMENU_X = LARGEUR_CONTEXT/2 - LARGEUR_BG_PMENU/2;
	private final float BG_PMENU_Y = HAUTEUR_CONTEXT/2 - HAUTEUR_BG_PMENU/2;
	/**
	 * The close button is centred on the panel's top-right corner.
	 */
	private final float BTN_FERMER_PMENU_X = BG_PMENU_X + LARGEUR_BG_PMENU - TAILLE_BTN_FERMER_PMENU/2;
	private final float BTN_FERMER_PMENU_Y = BG_PMENU_Y + HAUTEUR_BG_PMENU - TAILLE_BTN_FERMER_PMENU/2;
	private final float BTN_PMENU_X = BG_PMENU_X + LARGEUR_BG_PMENU/2 - LARGEUR_BOUTON_PMENU/2;
	/**
	 * Buttons stack upward from the panel bottom every 130 (100 + 30): 30 + 4*100 + 3*30 = 520 of
	 * the 550 height, leaving 30 above Continuer.
	 */
	private final float BTN_PMENU_QUITTER_Y = BG_PMENU_Y + MARGE_BTNS_PMENU;
	private final float BTN_PMENU_SAVQUITTER_Y = BTN_PMENU_QUITTER_Y + HAUTEUR_BOUTON_PMENU  + MARGE_BTNS_PMENU;
	private final float BTN_PMENU_RECOMMENCER_Y = BTN_PMENU_SAVQUITTER_Y + HAUTEUR_BOUTON_PMENU + MARGE_BTNS_PMENU;
	private final float BTN_PMENU_CONTINUER_Y = BTN_PMENU_RECOMMENCER_Y + HAUTEUR_BOUTON_PMENU + MARGE_BTNS_PMENU;

	/** CONSTANTES FEUILLE **/

	private final float LARGEUR_FEUILLE = LARGEUR_CONTEXT;
	private final float HAUTEUR_FEUILLE = HAUTEUR_CONTEXT - HAUTEUR_HUD;
	private final float FEUILLE_X = 0f;
	private final float FEUILLE_Y = HAUTEUR_HUD;

	/** CONSTANTES POINT / PARTIE **/

	private final float MARGE = 50f;

	private final float TAILLE_TRAIT = 3f;
	private final float DIAMETRE_POINT = 22f;
	private final float COTE_POINT_LIE = 50f;

	/** CONSTANTES PANNEAU DE FIN DE PARTIE**/
	
	private final float MARGE_CONTH_GAMEOVER = 25f;
	private final float MARGE_CONTV_GAMEOVER = 150f;
	private final float LARGEUR_BGGAMEOVER = LARGEUR_CONTEXT - MARGE_CONTH_GAMEOVER*2;
	private final float BG_GAMEOVER_X = MARGE_CONTH_GAMEOVER;
	private float HAUTEUR_BGGAMEOVER = HAUTEUR_CONTEXT - MARGE_CONTV_GAMEOVER*2;
	private float BGGAMEOVER_Y = MARGE_CONTV_GAMEOVER;
	private float LARGEUR_BTN_REJOUER_GAMEOVER = 200f;
	private float HAUTEUR_BTN_REJOUER_GAMEOVER = 80f;
	/**
	 * 150 / 10 = 15, so Rejouer sits at y 165, just above the panel bottom.
	 */
	private float MARGE_BTN_REJOUER_BG_V = BGGAMEOVER_Y/10;
	private float BTN_REJOUER_GAMEOVER_X = BG_GAMEOVER_X +  LARGEUR_BGGAMEOVER/2 - LARGEUR_BTN_REJOUER_GAMEOVER/2;
	private float BTN_REJOUER_GAMEOVER_Y = BGGAMEOVER_Y + MARGE_BTN_REJOUER_BG_V;
	
	private final float DIAMETRE_COULEUR_GAGNANT = 60f;
	private final float MARGE_COUL_GAGNANT_TEXT_GAGN = 15f; 
	
	private final float DIAMETRE_COULEURJ_GAMEOVER = 30f;

	private final float MARGE_BG_GAMEOVER_COULEURJ_GAMEOVER = 35f;
	private final float MARGE_BG_GAMEOVER_TEXT0 = 40f;
	private final float MARGE_TEXT0_TEXT1 = 35f;
	private final float MARGE_TEXT1_TEXT2 = 20f;
	private final float MARGE_TEXT2_TEXT3 = 35f;
	private final float MARGE_TEXT3_TEXT4 = 30f;
	private final float MARGE_TEXTJ_TEXTJp1 = 15f;
	
	private float[] TEXTJ_Y = new float[4];
	
	private float[] HAUTEUR_TEXTGO = new float[8];
	private float[] LARGEUR_TEXTGO = new float[8];
	
	private float TEXT0_Y;
	private float TEXT1_Y;
	private float TEXT2_Y;
	private float TEXT3_Y;
	
	private float TEXT1_X;
	
	private float[] COULEURJ_GAMEOVER_Y = new float[4];
	
	private float LARGEUR_BAR_SOULIGN_TEXT3;
	private final float HAUTEUR_BAR_SOULIGN_TEXT3 = 2f;
	private float BAR_SOULIGN_TEXT3_X;
	private float BAR_SOULIGN_TEXT3_Y;
	
	private boolean FAIRE_DEFILER_TEXT1;
	
	private float P0_TEXT1;
	private float PF_TEXT1;
	private float COULEUR_GAMEOVER_GAGNANT_Y;
	private float COULEUR_GAMEOVER_GAGNANT_X;
	private float COULEURJ_GAMEOVER_X;
	
	public Constantes(){
		
		this.FAIRE_DEFILER_TEXT1 = false;
		
		// P0 is the background's right edge (its width plus the left margin) and PF its left edge;
		// scrolling starts from P0.
		this.P0_TEXT1 = LARGEUR_BGGAMEOVER + MARGE_CONTH_GAMEOVER;
		this.PF_TEXT1 = MARGE_CONTH_GAMEOVER;
		
		this.TEXT1_X = P0_TEXT1;
		
	}
	
	public float getLARGEUR_BAR_SOULIGN_TEXT3() {
		this.LARGEUR_BAR_SOULIGN_TEXT3 = LARGEUR_TEXTGO[3] - (MARGE_COUL_GAGNANT_TEXT_GAGN - 10f); 
		return LARGEUR_BAR_SOULIGN_TEXT3;
	}

	public float getHAUTEUR_BAR_SOULIGN_TEXT3() {
		return HAUTEUR_BAR_SOULIGN_TEXT3;
	}

	public float getBAR_SOULIGN_TEXT3_X() {
		this.BAR_SOULIGN_TEXT3_X = getTEXT3_X();
		return BAR_SOULIGN_TEXT3_X;
	}

	/**
	 * Needs getTEXT3_Y first; the bar lies 5 below the bottom of text 3.
	 */
	public float getBAR_SOULIGN_TEXT3_Y() {
		this.BAR_SOULIGN_TEXT3_Y = TEXT3_Y - HAUTEUR_TEXTGO[3] - (MARGE_COUL_GAGNANT_TEXT_GAGN - 10f);
		return BAR_SOULIGN_TEXT3_Y;
	}

	public float getTEXT0_X() {
		float X = BG_GAMEOVER_X+(LARGEUR_BGGAMEOVER/2-LARGEUR_TEXTGO[0]/2);
		return X;
	}

	public float getTEXT0_Y() {
		TEXT0_Y = BGGAMEOVER_Y + HAUTEUR_BGGAMEOVER - MARGE_BG_GAMEOVER_TEXT0;
		return TEXT0_Y;
	}
	
	/**
	 * Centres the group of disc, 15 gap and text 1 on the background. With a 200 wide text the
	 * group is 275 wide and starts 137.5 left of the centre.
	 */
	public float getCOULEUR_GAMEOVER_GAGNANT_X() {
		
		COULEUR_GAMEOVER_GAGNANT_X = BG_GAMEOVER_X+(LARGEUR_BGGAMEOVER/2 - (( (DIAMETRE_COULEUR_GAGNANT + MARGE_COUL_GAGNANT_TEXT_GAGN) + LARGEUR_TEXTGO[1] )/2) );
		return COULEUR_GAMEOVER_GAGNANT_X;
		
	}

	/**
	 * Text Y is its top edge and the disc Y its bottom edge, so this aligns their centres. With
	 * TEXT1_Y 500, height 40 and diameter 60, the disc spans 450 to 510 around centre 480.
	 */
	public float getCOULEUR_GAMEOVER_GAGNANT_Y() {
		COULEUR_GAMEOVER_GAGNANT_Y =  TEXT1_Y - (HAUTEUR_TEXTGO[1]/2) - DIAMETRE_COULEUR_GAGNANT/2;
		return COULEUR_GAMEOVER_GAGNANT_Y;
	}

	/**
	 * With GAGNANT the text sits right of the winner disc, so getCOULEUR_GAMEOVER_GAGNANT_X must
	 * have run first; otherwise the stored X is still 0.
	 */
	public float getTEXT1_X(boolean GAGNANT) {
		
		if(GAGNANT){
			
			TEXT1_X = COULEUR_GAMEOVER_GAGNANT_X + DIAMETRE_COULEUR_GAGNANT + MARGE_COUL_GAGNANT_TEXT_GAGN;
			return TEXT1_X;
			
		}else if(!FAIRE_DEFILER_TEXT1){ // Si il ne faut pas faire défiler le texte.
			
			TEXT1_X = BG_GAMEOVER_X+(LARGEUR_BGGAMEOVER/2-LARGEUR_TEXTGO[1]/2);
			
			return TEXT1_X;
			
		}else{ // Dans ce cas, on a besoin de défiller le texte.
			
			// Each call moves text 1 one unit left while its right end is still at or right of the
			// background's left edge (PF_TEXT1), then jumps back to the right edge (P0_TEXT1). The
			// speed therefore depends on calling this exactly once per frame.
			if((TEXT1_X + LARGEUR_TEXTGO[1]) >= PF_TEXT1){
				TEXT1_X--;
				return TEXT1_X;
			}else{
				TEXT1_X = P0_TEXT1;
				return TEXT1_X;
			}
			
		}
		
	}

	/**
	 * The game-over Y getters chain through stored fields. Call getTEXT0_Y, getTEXT1_Y, getTEXT2_Y
	 * and getTEXT3_Y, then getTEXTJ_Y for ids 0 to 3, in that order, after the text sizes are set.
	 * Each Y is the previous one minus its height and a margin.
	 */
	public float getTEXT1_Y() {
		TEXT1_Y = TEXT0_Y - HAUTEUR_TEXTGO[0] - MARGE_TEXT0_TEXT1;
		return TEXT1_Y;
	}

	public float getTEXT2_X() {
		float X =  BG_GAMEOVER_X+(LARGEUR_BGGAMEOVER/2-LARGEUR_TEXTGO[2]/2);
		return X;
	}

	public float getTEXT2_Y() {
		TEXT2_Y = TEXT1_Y - HAUTEUR_TEXTGO[1] - MARGE_TEXT1_TEXT2;
		return TEXT2_Y;
	}

	public float getTEXT3_X() {
		float X =   BG_GAMEOVER_X+(LARGEUR_BGGAMEOVER/2-LARGEUR_TEXTGO[3]/2);
		return X;
	}

	public float getTEXT3_Y() {
		TEXT3_Y = TEXT2_Y - HAUTEUR_TEXTGO[2] - MARGE_TEXT2_TEXT3;
		return TEXT3_Y;
	}
	
	public float getCOULEURJ_GAMEOVER_X() {
		
		COULEURJ_GAMEOVER_X = MARGE_CONTH_GAMEOVER + MARGE_BG_GAMEOVER_COULEURJ_GAMEOVER;
		return this.COULEURJ_GAMEOVER_X;
		
	}
	
	/**
	 * Reads TEXTJ_Y, so getTEXTJ_Y must run first for this id. Player text heights are taken from
	 * indices 4 to 7 of HAUTEUR_TEXTGO, after the four title texts.
	 */
	public float getCOULEURJ_GAMEOVER_Y(int ID_JOUEUR) { // ID joueur commence à 0.
		
		COULEURJ_GAMEOVER_Y[ID_JOUEUR] = TEXTJ_Y[ID_JOUEUR] - (HAUTEUR_TEXTGO[ID_JOUEUR+4]/2) - DIAMETRE_COULEURJ_GAMEOVER/2;
		
		return COULEURJ_GAMEOVER_Y[ID_JOUEUR] ;
		
	}
	
	/**
	 * Uses the X stored by getCOULEURJ_GAMEOVER_X; before that call it is 0.
	 */
	public float getTEXTJ_X() {
		
		float X = COULEURJ_GAMEOVER_X + DIAMETRE_COULEURJ_GAMEOVER + MARGE_TEXTJ_TEXTJp1;
		return X;
	}
	
	/**
	 * Player 0 hangs below text 3; every later id reads the stored Y of id - 1, so ids must be
	 * requested in rising order.
	 */
	public float getTEXTJ_Y(float HAUTEUR_TEXTJ, int ID_JOUEUR) { // ID joueur commence à 0.
		
		if(ID_JOUEUR == 0)
			TEXTJ_Y[ID_JOUEUR] = TEXT3_Y - HAUTEUR_TEXTGO[3] - MARGE_TEXT3_TEXT4;
		else
			TEXTJ_Y[ID_JOUEUR] = TEXTJ_Y[ID_JOUEUR - 1] - HAUTEUR_TEXTGO[ID_JOUEUR + 3] - MARGE_TEXTJ_TEXTJp1;
		
		return TEXTJ_Y[ID_JOUEUR];
	}

	public float getLARGEUR_BTN_REJOUER_GAMEOVER() {
		return LARGEUR_BTN_REJOUER_GAMEOVER;
	}

	public float getHAUTEUR_BTN_REJOUER_GAMEOVER() {
		return HAUTEUR_BTN_REJOUER_GAMEOVER;
	}

	public float getBTN_REJOUER_GAMEOVER_X() {
		return BTN_REJOUER_GAMEOVER_X;
	}

	public float getBTN_REJOUER_GAMEOVER_Y() {
		return BTN_REJOUER_GAMEOVER_Y;
	}
	
	public void setLARGEUR_TEXTGO(float LARGEUR_TEXT,int id_texte) {
		this.LARGEUR_TEXTGO[id_texte] = LARGEUR_TEXT;
		// Once text 1 is at least 30 wider than the background, text 1 scrolls; the flag is never
		// cleared for this instance. Set this width before the first getTEXT1_X call.
		if( (id_texte == 1) && ( (LARGEUR_TEXT-30f) >= LARGEUR_BGGAMEOVER) )
			this.FAIRE_DEFILER_TEXT1 = true;
	}
	
	public void setHAUTEUR_TEXTGO(float HAUTEUR_TEXT,int id_texte) {
		this.HAUTEUR_TEXTGO[id_texte] = HAUTEUR_TEXT;
	}

	public float getLARGEUR_BGGAMEOVER() {
		return LARGEUR_BGGAMEOVER;
	}

	public float getHAUTEUR_BGGAMEOVER() {
		return HAUTEUR_BGGAMEOVER;
	}

	public float getBGGAMEOVER_Y() {
		return BGGAMEOVER_Y;
	}

	public float getLARGEUR_FEUILLE() {
		return LARGEUR_FEUILLE;
	}
	public float getHAUTEUR_FEUILLE() {
		return HAUTEUR_FEUILLE;
	}

	public float getLARGEUR_HUD() {
		return LARGEUR_HUD;
	}

	/**
	 * Needs getTEXTHUD_X(id) first; the arrow starts 5 right of the HUD text's end.
	 */
	public float getFECHE_X(int id) {
		FLECHE_X = TEXTHUD_X[id] + LARGEUR_TEXTHUD[id] + (MARGE_TEXTJ_FLECHE);
		return FLECHE_X;
	}

	/**
	 * Needs getTEXTHUD_Y(id) first; centres the 20 high arrow on the text's vertical middle.
	 */
	public float getFLECHE_Y(int id) {
		FLECHE_Y = TEXTHUD_Y[id] - (HAUTEUR_TEXTHUD[id]/2) - HAUUTEUR_FLECHE/2;
		return FLECHE_Y;
	}

	public void setLARGEUR_TEXTHUD(int id,float largeur) {
		this.LARGEUR_TEXTHUD[id] = largeur;
	}
	
	public void setHAUTEUR_TEXTHUD(int id,float hauteur) {
		this.HAUTEUR_TEXTHUD[id] = hauteur;
	}

	public float getTEXTHUD_X(int id) {
		TEXTHUD_X[id] = getCOULEUR_JOUEUR_X(id) + DIAMETRE_COULEURJ_HUD + MARGE_COULEURJ_TEXTJ;
		return TEXTHUD_X[id];
	}

	/**
	 * Puts the text's vertical middle on the disc centre, so the text height must be set
	 * beforehand.
	 */
	public float getTEXTHUD_Y(int id) {
		
		TEXTHUD_Y[id] = getCOULEUR_JOUEUR_y(id) + DIAMETRE_COULEURJ_HUD / 2 + HAUTEUR_TEXTHUD[id]/2;
		return TEXTHUD_Y[id];
	}

	/**
	 * Ids 0 and 1 use the left half of the HUD; ids 2 and 3 start 20 right of the separator.
	 */
	public float getCOULEUR_JOUEUR_X(int ID) {
		
		if(ID ==0 || ID == 1) // Si c'est le joueur 1 ou 2 ( à gauche )
			return this.COULEUR_JOUEUR1_X ;
		else // Si c'est le joueur 3 ou 4 ( à droite )
			return ( SEPARATEUR_X + EPAISSEUR_SEPARATEUR + MARGE_H_HUD_COULEUR_J );
	}

	/**
	 * Ids 0 and 2 use the upper row at y 50, a disc spanning 50 to 80 in the 90 high HUD; ids 1
	 * and 3 use the lower row at y 10.
	 */
	public float getCOULEUR_JOUEUR_y(int ID) {
		
		if(ID ==0 || ID == 2) // Si c'est le joueur 1 ou 3 ( en haut )
			return this.COULEUR_JOUEUR1_y;
		else // Si c'est le joueur  2 ou 4 ( en bas )
			return MARGE_ENTRE_COULEURJ;
	}

	public float getSEPARATEUR_X() {
		return SEPARATEUR_X;
	}

	public float getBTN_ANNUL_X() {
		return BTN_ANNUL_X;
	}

	public float getLARGEUR_BG_PMENU() {
		return LARGEUR_BG_PMENU;
	}

	public float getBG_PMENU_X() {
		return BG_PMENU_X;
	}

	public float getBG_PMENU_Y() {
		return BG_PMENU_Y;
	}

	public float getBTN_FERMER_PMENU_X() {
		return BTN_FERMER_PMENU_X;
	}

	public float getBTN_FERMER_PMENU_Y() {
		return BTN_FERMER_PMENU_Y;
	}

	public float getBTN_PMENU_X() {
		return BTN_PMENU_X;
	}

	public float getBTN_PMENU_QUITTER_Y() {
		return BTN_PMENU_QUITTER_Y;
	}

	public float getBTN_PMENU_SAVQUITTER_Y() {
		return BTN_PMENU_SAVQUITTER_Y;
	}

	public float getBTN_PMENU_CONTINUER_Y() {
		return BTN_PMENU_CONTINUER_Y;
	}

	public float getBTN_PMENU_RECOMMENCER_Y() {
		return BTN_PMENU_RECOMMENCER_Y;
	}

	public float getBG_GAMEOVER_X() {
		return MARGE_CONTH_GAMEOVER;
	}

	public float getBTN_ANNUL_Y() {
		return BTN_ANNUL_Y;
	}

	public float getCOTE_POINT_LIE() {
		return COTE_POINT_LIE;
	}

	public float getDIAMETRE_COULEURJ_GAMEOVER() {
		return DIAMETRE_COULEURJ_GAMEOVER;
	}

	public float getDIAMETRE_COULEURJ_HUD() {
		return DIAMETRE_COULEURJ_HUD;
	}

	public float getDIAMETRE_COULEUR_GAGNANT() {
		return DIAMETRE_COULEUR_GAGNANT;
	}

	public float getDIAMETRE_POINT() {
		return DIAMETRE_POINT;
	}

	public float getEPAISSEUR_SEPARATEUR() {
		return EPAISSEUR_SEPARATEUR;
	}

	public float getFEUILLE_X() {
		return FEUILLE_X;
	}

	public float getFEUILLE_Y() {
		return FEUILLE_Y;
	}

	public float getHAUTEUR_BG_PMENU() {
		return HAUTEUR_BG_PMENU;
	}

	public float getHAUTEUR_BOUTON_PMENU() {
		return HAUTEUR_BOUTON_PMENU;
	}

	public float getHAUTEUR_HUD() {
		return HAUTEUR_HUD;
	}

	public float getHAUUTEUR_FLECHE() {
		return HAUUTEUR_FLECHE;
	}

	public float getHUD_X() {
		return HUD_X;
	}

	public float getHUD_Y() {
		return HUD_Y;
	}

	public float getLARGEUR_BOUTON_PMENU() {
		return LARGEUR_BOUTON_PMENU;
	}

	public float getLARGEUR_FLECHE() {
		return LARGEUR_FLECHE;
	}

	public float getMARGE() {
		return MARGE;
	}

	/**
	 * Grid index times 50, offset by half the line width. Index 3 gives x 151.5, and with the
	 * sheet starting at y 90, y 241.5.
	 */
	public float getPosition_X_Point(int positionX){ // Retourne la position X du point
		float x = positionX*MARGE + FEUILLE_X + TAILLE_TRAIT/2;
		return x;
	}
	public float getPosition_Y_Point(int positionY){ // Retourne la position Y du point
		float y = positionY*MARGE + FEUILLE_Y + TAILLE_TRAIT/2;
		return y;
	}

	public float getSEPARATEUR_Y() {
		return SEPARATEUR_Y;
	}

	public float getTAILLE_BTN_ANNUL() {
		return TAILLE_BTN_ANNUL;
	}

	public float getTAILLE_BTN_FERMER_PMENU() {
		return TAILLE_BTN_FERMER_PMENU;
	}

	public float getTAILLE_SEPARATEUR() {
		return TAILLE_SEPARATEUR;
	}

	public float getTAILLE_TRAIT() {
		return TAILLE_TRAIT;
	}
	

}
