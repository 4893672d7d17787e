package com.ZalvaVik.RajpalYadavDialogues.Activity;

import com.ZalvaVik.RajpalYadavDialogues.R;

/**
 * The maker's store page as a tappable link.
 */
public class MoreAppZalvaVikActivity extends AboutUsZalvaVikActivity {

    public MoreAppZalvaVikActivity() {
        layout = R.layout.more_app_activity;
        title = "More Apps";
    }
}
