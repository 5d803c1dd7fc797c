/*
 * Sets up the start screen. It loads AppConfig, wires five MagicButtons to the help, rate,
 * contact, share and open-web-view listeners, and sends Back to the exit confirmation dialog. It
 * then checks network state and whether the configuration loaded. If either check fails, it shows
 * a dialog that cannot be cancelled and whose OK goes to ExitDialogListener. Otherwise it requests
 * an interstitial and a banner ad, each only when AppConfig holds a usable unit id, and shows a
 * welcome toast.
 */
package com.brivetor.free.channels;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import br.com.bloder.magic.view.MagicButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class first_java extends AppCompatActivity {
    private MagicButton startButton;
    private MagicButton helpButton;
    private MagicButton rateButton;
    private MagicButton contactButton;
    private MagicButton shareButton;

    String adUnitId;
    InterstitialAd interstitialAd;


    /**
     * Back does not close the activity directly; it opens AppRater's exit dialog, whose Yes ends
     * the process.
     */
    @Override
    public void onBackPressed() {
        AppRater.showExitDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        // Runs before the checks below, which read configLoaded and the ad unit ids from
        // AppConfig.
        AppConfig.load(this);


        this.helpButton = ((MagicButton) findViewById(R.id.m_btnhelp));
        this.helpButton.setMagicButtonClickListener(new WebsiteClickListener(this));
        this.rateButton = ((MagicButton) findViewById(R.id.m_btnrate));
        this.rateButton.setMagicButtonClickListener(new AppUrlClickListener(this));
        this.contactButton = ((MagicButton) findViewById(R.id.m_btncontact));
        this.contactButton.setMagicButtonClickListener(new ContactEmailClickListener(this));
        this.shareButton = ((MagicButton) findViewById(R.id.m_btnshare));
        this.shareButton.setMagicButtonClickListener(new ShareClickListener(this));

        this.startButton = ((MagicButton) findViewById(R.id.m_btnstart));
        this.startButton.setMagicButtonClickListener(new OpenWebviewClickListener(first_java.this));

        // The alert is not cancelable, so Back and taps outside it do nothing; only OK closes it.
        if(!Connectivity.isOnline(this) || !AppConfig.configLoaded) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle("Internet Connection Error");
            alert.setCancelable(false).setMessage("Please Verify Your Internet Connection AND try again.");

            alert.setNegativeButton("OK", new ExitDialogListener(this));

            alert.show();
        }

        else {
            if (Connectivity.isOnline(this) && AppConfig.configLoaded) {
                // The text "null" or an empty value means no interstitial.
                String interstitialId = AppConfig.firstInterstitialId;
                // Skips the interstitial for a null id, the literal text "null" or an empty
                // string; any other text is used as the unit id.
                if (interstitialId != null && !interstitialId.equals("null") && !interstitialId.equals("")) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd = new InterstitialAd(first_java.this);
                    interstitialAd.setAdUnitId(interstitialId);
                    interstitialAd.loadAd(adRequest);

                    interstitialAd.setAdListener(new FirstInterstitialAdListener(first_java.this));
                }

                // The same rule: "null" or empty means no banner.
                String bannerId = AppConfig.firstBannerId;
                if (bannerId != null && !bannerId.equals("null") && !bannerId.equals("")) {
                    View adMobView;
                    adMobView = findViewById(R.id.adMobView);
                    // The cast requires adMobView's parent to be a RelativeLayout, since only that
                    // gives RelativeLayout.LayoutParams; the rule centers the container
                    // horizontally.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adMobView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    adMobView.setLayoutParams(layoutParams);

                    // Built with the application context; SMART_BANNER sizes the ad to the screen
                    // width.
                    AdView adView = new AdView(getApplicationContext());
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(bannerId);

                    ((RelativeLayout) adMobView).addView(adView);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }

                // Shown only on the online, configured path, after any ad requests have started.
                Toast.makeText(first_java.this, "      Welcome user\nPlease Enjoy our app :)", Toast.LENGTH_LONG).show();
            }

        }
    }
}
