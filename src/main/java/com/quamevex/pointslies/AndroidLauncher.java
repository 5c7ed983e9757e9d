/*
 * Hosts the libGDX game in an Android activity and implements AdHandler, so the game can load and
 * control a banner ad and an interstitial ad and request a screen orientation. onCreate wraps the
 * game view in a RelativeLayout so that chargerAdMob can later add the banner on top of it. The ad
 * objects are built on the UI thread. Show and hide requests for the banner reach a Handler as
 * messages. Static flags on PointsLies record whether ads were loaded and whether the game wants
 * the banner visible. chargerAdMob must run before afficherAds or afficherInterstitial, because
 * adView and interstitialAd stay null until it has run.
 */
package com.quamevex.pointslies;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements AdHandler {
    private final String IDENTIFIANT_AD_BANNER = "ca-app-pub-0000000000000000/0000000000";							//ID de l'unité de bannière (position).
    private final String IDENTIFIANT_AD_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";        //ID de l'unité d' écran.
    private static final int COULEUR_BG_AD =1;                                                          //Couleur du background .
    /**
     * Message codes read by handler; any other code is ignored.
     */
    private static final int SHOW_ADS = 1,HIDE_ADS = 0;                                                 //Constantes utilisées pour le hanlder.

    private AdView adView;                                                                              //Référence de AdView afin de modifier son état.
    private InterstitialAd interstitialAd;

    RelativeLayout layout;
    /**
     * Layout params shared by the banner: full width, with a height that wraps its content. The
     * bottom rule is added in chargerAdMob.
     */
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Created with the activity on its main thread, so handleMessage changes adView's visibility
     * on that thread, whichever thread called afficherAds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ADS:	{
                    adView.setVisibility(AdView.VISIBLE);
                    break;
                }
                case HIDE_ADS:	{
                    adView.setVisibility(AdView.GONE);
                    break;
                }
            }
        }
    };

    @Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // initializeForView returns the game view instead of setting it as content, so the view
        // can go into layout alongside the banner. The activity itself is passed to the game as
        // its AdHandler.
        View gameView = initializeForView(new PointsLies(this),config);

        layout = new RelativeLayout(this);
        layout.addView(gameView);
        setContentView(layout);

	}   
    

    @Override
    public void afficherAds(boolean visible) {
        // true maps to SHOW_ADS (VISIBLE) and false maps to HIDE_ADS (GONE).
        handler.sendEmptyMessage(visible ? SHOW_ADS : HIDE_ADS );
    }

    @Override
    public void chargerAdMob() {
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               MobileAds.initialize(AndroidLauncher.this, "ca-app-pub-0000000000000000~0000000000");

               adView = new AdView(AndroidLauncher.this);
               adView.setBackgroundColor(COULEUR_BG_AD);
               // The banner starts hidden and becomes visible only through afficherAds(true).
               adView.setVisibility(AdView.INVISIBLE);
               adView.setAdSize(AdSize.BANNER);
               adView.setAdUnitId(IDENTIFIANT_AD_BANNER);

               // The banner is anchored to the bottom and, being added after the game view, draws
               // over it.
               params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
               params.setMargins(0,5,0,5);
               layout.addView(adView,params);

               AdRequest adRequest = new AdRequest.Builder().build();
               adView.loadAd(adRequest);
               // The flag is set as soon as the request is sent. loadAd is asynchronous, so the ad
               // may not have arrived yet.
               PointsLies.AdMobCharge = true;

               // Applies a show request that the game made before loading was done.
               if (PointsLies.afficher_AdMob ) {
                    afficherAds(true);
               }

               interstitialAd = new InterstitialAd(AndroidLauncher.this);
               interstitialAd.setAdUnitId(IDENTIFIANT_AD_INTERSTITIAL);
               AdRequest adRequestinterstitial = new AdRequest.Builder().build();
               interstitialAd.loadAd(adRequestinterstitial);
               // Closing the interstitial ends the application.
               interstitialAd.setAdListener(new AdListener() {

                   @Override
                   public void onAdClosed() {
                       Gdx.app.exit();
                   }

               });

           }
       });
    }


    @Override
    public void orientation(int width, int height) {
        // Equal sides fall to landscape. For example, 720x1280 gives portrait and 1280x720 gives
        // landscape.
        if(height > width) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }


    @Override
    public void afficherInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the interstitial has not finished loading, the app exits at once. Both
                // branches therefore end the app, either now or when the ad is closed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else{
                    Gdx.app.exit();
                }
            }
        });
    }

    
}
