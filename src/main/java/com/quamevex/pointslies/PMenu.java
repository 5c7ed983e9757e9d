/*
 * Builds an in-game overlay menu: a background image, a close button and four text buttons, each
 * sized and placed from Constantes. afficher toggles visibility and draw renders nothing while the
 * menu is hidden. Callers get the buttons through the getters to handle their input. The
 * constructor order matters: the skin must exist before the buttons take their drawables, and the
 * buttons must exist before afficher touches them.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.pointslies.constantes.jeu.Constantes;

public class PMenu implements Disposable
{
	private float pMenu_X, pMenu_Y, largeurPmenu, hauteurPmenu;
	private boolean isAfficher;
	private Texture arriere_plan;
	/**
	 * Kept as a field so dispose can release it; the generated font depends on it.
	 */
	FreeTypeFontGenerator generator;
	private Skin skin;
	private ImageButton btnfermer;
	private TextButton btnContinuer, btnRecommencer, btnQuitter, btnSavQuit;
	private Constantes constantes;

	public PMenu(Constantes constantes)
	{
		this.constantes = constantes;
		initBg();
		initSkin();
		initBoutons();
		afficher(false);
	}

	private void initBg()
	{
		pMenu_X = constantes.getBG_PMENU_X();
		pMenu_Y = constantes.getBG_PMENU_Y();
		largeurPmenu = constantes.getLARGEUR_BG_PMENU();
		hauteurPmenu = constantes.getHAUTEUR_BG_PMENU();
		arriere_plan = new Texture(Gdx.files.internal("menu/bg_pmenu.png"));
	}

	/**
	 * Generates one 45-pixel white font shared by all four text buttons. It is the font that
	 * dispose later releases through btnContinuer's style.
	 */
	private void initBoutons()
	{
		generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text_go.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 45;
		parameter.color = Color.WHITE;
		BitmapFont font = generator.generateFont(parameter);

		// The up image also serves as the checked state, so a checked button looks like a released
		// one.
		TextButton.TextButtonStyle bts = new TextButton.TextButtonStyle(skin.getDrawable("btn_up"), skin.getDrawable("btn_down"), skin.getDrawable("btn_up"), font);
		
		// Uses the up image for both states, so the close button shows no visual change when
		// pressed.
		btnfermer = new ImageButton(skin.getDrawable("btnfermer_up"), skin.getDrawable("btnfermer_up"));
        btnfermer.setSize(constantes.getTAILLE_BTN_FERMER_PMENU(), constantes.getTAILLE_BTN_FERMER_PMENU());
        btnfermer.setPosition(constantes.getBTN_FERMER_PMENU_X(), constantes.getBTN_FERMER_PMENU_Y());

        btnContinuer = new TextButton("Continuer", bts);
		btnContinuer.setSize(constantes.getLARGEUR_BOUTON_PMENU(), constantes.getHAUTEUR_BOUTON_PMENU());
		btnContinuer.setPosition(constantes.getBTN_PMENU_X(), constantes.getBTN_PMENU_CONTINUER_Y());

		btnRecommencer = new TextButton("Recommencer", bts);
		btnRecommencer.setSize(constantes.getLARGEUR_BOUTON_PMENU(), constantes.getHAUTEUR_BOUTON_PMENU());
		btnRecommencer.setPosition(constantes.getBTN_PMENU_X(), constantes.getBTN_PMENU_RECOMMENCER_Y());

		btnSavQuit = new TextButton("Sauver & Quitter", bts);
		btnSavQuit.setSize(constantes.getLARGEUR_BOUTON_PMENU(), constantes.getHAUTEUR_BOUTON_PMENU());
		btnSavQuit.setPosition(constantes.getBTN_PMENU_X(), constantes.getBTN_PMENU_SAVQUITTER_Y());

		btnQuitter = new TextButton("Quitter", bts);
		btnQuitter.setSize(constantes.getLARGEUR_BOUTON_PMENU(), constantes.getHAUTEUR_BOUTON_PMENU());
		btnQuitter.setPosition(constantes.getBTN_PMENU_X(), constantes.getBTN_PMENU_QUITTER_Y());
	}

	private void initSkin()
	{
		skin = new Skin();
		skin.add("btnfermer_up", new Texture(Gdx.files.internal("boutons/btn_pm_fermer_up.png")));
		skin.add("btnfermer_down", new Texture(Gdx.files.internal("boutons/btn_pm_fermer_down.png")));
		skin.add("btn_up", new Texture(Gdx.files.internal("boutons/btnpmenuup.png")));
		skin.add("btn_down", new Texture(Gdx.files.internal("boutons/btnpmenudown.png")));
	}

	/**
	 * Visibility is applied to each button as well as to the background flag, so hidden buttons
	 * are also skipped by anything else that draws or hit-tests them.
	 */
	public void afficher(boolean isAfficher)
	{
		this.isAfficher = isAfficher;
		btnfermer.setVisible(isAfficher);
		btnRecommencer.setVisible(isAfficher);
		btnContinuer.setVisible(isAfficher);
		btnSavQuit.setVisible(isAfficher);
		btnQuitter.setVisible(isAfficher);
	}

	/**
	 * The background is drawn first so the buttons appear over it. The buttons are drawn straight
	 * onto the caller's batch rather than through a Stage, so the batch must already be begun.
	 */
	public void draw(SpriteBatch batch)
	{
		if (isAfficher)
		{
			batch.draw(arriere_plan, pMenu_X, pMenu_Y, largeurPmenu, hauteurPmenu);
			btnfermer.draw(batch, 1.0f);
			btnContinuer.draw(batch, 1.0f);
			btnRecommencer.draw(batch, 1.0f);
			btnSavQuit.draw(batch, 1.0f);
			btnQuitter.draw(batch, 1.0f);
		}
	}

	public boolean isAfficher() { return isAfficher; }
    public ImageButton getBtnfermer() { return btnfermer; }
    public TextButton getBtnContinuer() { return btnContinuer; }
	public TextButton getBtnRecommencer() { return btnRecommencer; }
	public TextButton getBtnSavQuit() { return btnSavQuit; }
	public TextButton getBtnQuitter() { return btnQuitter; }

	/**
	 * Skin.dispose also releases the textures added to it in initSkin. The buttons share one font.
	 */
	@Override public void dispose() { skin.dispose(); arriere_plan.dispose(); generator.dispose(); btnContinuer.getStyle().font.dispose(); }
}
