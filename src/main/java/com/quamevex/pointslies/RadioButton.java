/*
 * A labelled toggle: an image button with a white text label placed just above it, centred under
 * the label. Positions are derived from the current sizes, so the size should be set before
 * setPosition.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class RadioButton
{
	private float x, y;
	private boolean ischecked = false;
	private ImageButton imageButton;
	private Label label;

	public RadioButton(String texte, BitmapFont font, ImageButton.ImageButtonStyle style, float taille)
	{
		imageButton = new ImageButton(style);
		imageButton.setChecked(ischecked);

		label = new Label(texte, new Label.LabelStyle(font, Color.WHITE));
		setSizeImage(taille);
		setPosition(0, 0);
	}

	/**
	 * Reads the button's own state rather than the cached field, so it also reflects clicks made
	 * by the user.
	 */
	public boolean ischecked(){ return imageButton.isChecked(); }

	public void setChecked(boolean checked)
	{
		this.ischecked = checked;
		imageButton.setChecked(ischecked);
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
		// The image is centred on the label's width. For x=0, a label 100 wide and an image 40
		// wide: x_image=30, and the label sits 2 pixels above the image's top.
		float y_label = y + imageButton.getHeight() + 2f, x_image = x + label.getWidth() / 2f - imageButton.getWidth() / 2f;
		label.setPosition(x, y_label);
		imageButton.setPosition(x_image, y);
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public Label getLabel() { return label; }
	public ImageButton getImageButton() { return imageButton; }
	/**
	 * Only the label's width counts, so a wider image extends past this width.
	 */
	public float getLargeur(){ return label.getWidth(); }
	public float getHauteur(){ return 2f + label.getHeight() + imageButton.getHeight(); }
	public void setSizeImage(float taille) { imageButton.setSize(taille, taille); }
}
