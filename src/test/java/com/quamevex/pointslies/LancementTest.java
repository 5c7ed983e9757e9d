/*
 * Checks the launch sequence: Splash comes first, the activity requests sensor portrait
 * orientation, and the home screen follows within five seconds.
 */
package com.quamevex.pointslies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.quamevex.pointslies.telephone.Telephone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LancementTest {

    @Test
    public void leSplashMeneALAccueilEnPortrait() {
        Telephone telephone = Telephone.lancer();
        assertEquals("Splash", telephone.ecran());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, telephone.activite().getRequestedOrientation());
        // Accueil is reached without any touch, so Splash moves on by itself.
        assertTrue(telephone.attendreQue(() -> telephone.ecran().equals("Accueil"), 5000));
    }
}
