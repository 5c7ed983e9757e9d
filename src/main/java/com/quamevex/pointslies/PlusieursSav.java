/*
 * Stores a snapshot of a multi-player game: the placed points, the claimed cells, the players'
 * ids, colours and names, the current player, and a point-id counter. The snapshot is written with
 * standard Java serialization to the local file plus_sav.dav. sauvegarder overwrites that file and
 * ignores write errors; charger returns null on any read failure. Because no serialVersionUID is
 * declared, a later change to these classes can make old files fail to load, and charger then
 * returns null.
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

public class PlusieursSav implements Serializable
{
    /**
     * These stay null until a caller fills them before saving.
     */
    public PointSav[] pointSavJ = null;
    public PointLieSav[] pointLieSavJ = null;
    public int[] id_joueur, couleurJ;
    public int joueur_en_cours;
    public long id_points;
    public String[] nomJ;

    /**
     * Returns null when the file is missing or unreadable (GdxRuntimeException), or when
     * deserialising fails with an IOException or ClassNotFoundException. Callers must treat null
     * as no save.
     */
    public static PlusieursSav charger()
    {
        FileHandle file = Gdx.files.local("plus_sav.dav");
        PlusieursSav sav = null;
        try {
            sav = (PlusieursSav) deserialiser(file.readBytes());
        } catch (IOException | ClassNotFoundException | GdxRuntimeException e)
        { }

        return sav;
    }

    public static void sauvegarder(PlusieursSav sav)
    {
        FileHandle file = Gdx.files.local("plus_sav.dav");
        try {
            // Passing false replaces any previous save instead of appending to it.
            file.writeBytes(serialiser(sav), false);
        } catch (IOException e)
        { }
    }

    /**
     * Serialises into an in-memory buffer so the file is written in a single call.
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
        // Returns a plain Object, so the caller must cast it to the expected type.
        return is.readObject();
    }

    public static class PointSav implements Serializable { public int id_joueur; public float x, y; public long id;  }

    public static class PointLieSav implements Serializable { public int id_joueur, numero; public float x, y; public long[] ids_points; }
}
