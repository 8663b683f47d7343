// Stand-in for the Google Mobile Ads SDK: a banner view that the layout inflates; it serves no ad,
// so every load ends as "no fill" and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails synchronously every time, unlike the SDK, which loads over the network.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
