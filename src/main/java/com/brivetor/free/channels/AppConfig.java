package com.brivetor.free.channels;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The app's settings, read from res/raw/config.json. A JSON null reads as the text "null", which
 * the screens take as "not set".
 */
final class AppConfig {
    static boolean configLoaded;
    static boolean showPromoDialog;
    // The first screen's interstitial and banner ad unit ids, read from the keys appVersion and
    // appTitle.
    static String firstInterstitialId, firstBannerId;
    static String startupInterstitialId, exitInterstitialId, bannerAdUnitId;
    static String countriesUrl, cricketUrl, worldMixUrl, otherChannelsUrl, soccerUrl, sportsUrl, webcamUrl;
    static String promoImageUrl, promoLinkUrl;

    /**
     * configLoaded turns true only once every key was read; a missing key or broken JSON leaves it
     * as it was.
     */
    static void load(Context context) {
        InputStream in = context.getResources().openRawResource(R.raw.config);
        try {
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            firstInterstitialId = config.getString("appVersion");
            firstBannerId = config.getString("appTitle");
            startupInterstitialId = config.getString("startupInterstitialId");
            exitInterstitialId = config.getString("exitInterstitialId");
            bannerAdUnitId = config.getString("bannerAdUnitId");
            countriesUrl = config.getString("countriesUrl");
            cricketUrl = config.getString("cricketUrl");
            worldMixUrl = config.getString("worldMixUrl");
            otherChannelsUrl = config.getString("otherChannelsUrl");
            soccerUrl = config.getString("soccerUrl");
            sportsUrl = config.getString("sportsUrl");
            webcamUrl = config.getString("webcamUrl");
            promoImageUrl = config.getString("promoImageUrl");
            promoLinkUrl = config.getString("promoLinkUrl");
            showPromoDialog = config.getBoolean("showPromoDialog");
            configLoaded = true;
        } catch (JSONException e) {
            // configLoaded stays as it was, and the first screen shows its connection dialog.
        }
    }
}
