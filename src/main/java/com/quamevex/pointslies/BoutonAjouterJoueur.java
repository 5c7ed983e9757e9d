package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Cette classe permet d'abord de permettre l'implémentation un label avec un bouton
 *
 */

public class BoutonAjouterJoueur {
    /**
     * This field is static, so it holds the label width of the last instance built and is shared
     * by all instances.
     */
    private static float largeur_text;
    private ImageButton bouton;
    private Label text;
    private float x,y;
    private float marge;


    public BoutonAjouterJoueur(Drawable mouseButtonUp,Drawable mouseButtonDown,BitmapFont font){
        // The up image doubles as the checked image.
        bouton = new ImageButton(mouseButtonUp,mouseButtonDown,mouseButtonUp);
        Label.LabelStyle ajouter_text = new Label.LabelStyle(font, new Color(0, 191/255f, 243/255f, 1));
        text = new Label("Ajouter un joueur de plus",ajouter_text);
        largeur_text = text.getWidth();
        marge = 5f;
    }

    /*
        Attribuer une position.
     */
    public void setPosition(float x, float y) {
        //On definie les valeurs de x et y.
        this.x = x;
        this.y = y;

        // The narrower element is centred over the wider one. The button sits above the label,
        // offset by the label height plus marge.
        if(bouton.getWidth() > text.getWidth()){

            //Placer le bouton, text.
            bouton.setPosition(this.x,this.y+ text.getHeight()+marge);
            text.setPosition(this.x + (bouton.getWidth()/2 - text.getWidth()/2),this.y);
        }else{

            //Placer le text, le bouton.
            bouton.setPosition(this.x + (text.getWidth()/2 - bouton.getWidth()/2),this.y+ text.getHeight()+marge);
            text.setPosition(this.x ,this.y);
        }

    }


    // Apres avoir la position on attribu les dimensions du bouton.
    public void setSize(float width, float height) {
        // height is the whole block height, and the button gets what remains. Example: 100 with a
        // 20 label and marge 5 gives a 75 button. setPosition reads the button width, so call it
        // again after resizing.
        bouton.setSize(width,height-marge-text.getHeight());
    }

    /*
        La classe ne possede pas de height et width mais seulement la methode getWidth et getHeight(),
        alors il ' y a possibilite de retourner le element qui contient le plus de longeur.
        Cela permet de justifier les deux elements au centre.
    */
    public float getWidth() {
        // Returns the width of the wider element, matching the offsets used in setPosition.
        float w;

        //Verification.
        if (bouton.getWidth() > text.getWidth()){
            w = bouton.getWidth();
        }else{
            w = text.getWidth();
        }

        return w;
    }

    public float getHeight() {
        // Inverse of setSize: button, gap and label stacked.
        return bouton.getHeight()+marge+text.getHeight();
    }

    public float getX(){
        return x;
    }

    public float getY(){
        return y;
    }

    public void setVisible(boolean visible) {
        bouton.setVisible(visible);
        text.setVisible(visible);
    }

    public boolean addListener(EventListener listener){
        return bouton.addListener(listener);
    }

    //Placer les elements.
    public void setStage(Stage s){
        s.addActor(bouton);
        s.addActor(text);
        
    }

    public float getLargeurText(){
        return text.getWidth();
    }

    public static float getLargeur_text() {
        return largeur_text;
    }


}
