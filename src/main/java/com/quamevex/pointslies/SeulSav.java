/*
 * Stores a snapshot of a single-player game: points, claimed cells, player ids, colours and names,
 * the current player, the point-id counter, and a niveau value. It is serialised with standard
 * Java serialization to the local file seul_sav.dav, separate from the multi-player file. Errors
 * are ignored on writing, and reading returns null on failure. With no serialVersionUID declared,
 * changing these classes can stop older files from loading, and charger then yields null.
 */
package com.quamevex.pointslies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SeulSav implements Serializable
{
    public PointSav[] pointSavJ = null;
    public PointLieSav[] pointLieSavJ = null;
    public int[] id_joueur, couleur;
    public int joueur_en_cours;
    public long id_points;
    public String[] nomJ;
    public int niveau;

    /**
     * Returns null when the file is missing or unreadable (GdxRuntimeException), or when
     * deserialising fails with an IOException or ClassNotFoundException. Callers must treat null
     * as no save.
     */
    public static SeulSav charger()
    {
        FileHandle file = Gdx.files.local("seul_sav.dav");
        SeulSav sav = null;
        try {
            sav = (SeulSav) deserialiser(file.readBytes());
        } catch (IOException | ClassNotFoundException | GdxRuntimeException e)
        { }

        return sav;
    }

    public static void sauvegarder(SeulSav sav)
    {
        // Same path as charger, so each save replaces the only single-player save.
        FileHandle file = Gdx.files.local("seul_sav.dav");
        try {
            file.writeBytes(serialiser(sav), false);
        } catch (IOException e)
        { }
    }

    /**
     * Builds the bytes in memory, so one writeBytes call stores the whole object graph.
     */
    public static byte[] serialiser(Object o) throws IOException
    {
        ByteArrayOutputStream byteStr = new ByteArrayOutputStream();
        ObjectOutputStream objStr = new ObjectOutputStream(byteStr);
        objStr.writeObject(o);
        return byteStr.toByteArray();
    }

    public static Object deserialiser(byte[] data) throws IOException, ClassNotFoundException
    {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = new ObjectInputStream(in);
        return is.readObject();
    }

    /**
     * Players are stored as int ids rather than enum values, so callers convert them when saving
     * and loading.
     */
    public static class PointSav implements Serializable { public int id_joueur; public float x, y; public long id; }
    public static class PointLieSav implements Serializable { public int id_joueur, numero; public float x, y; public long[] ids_points; }
}
