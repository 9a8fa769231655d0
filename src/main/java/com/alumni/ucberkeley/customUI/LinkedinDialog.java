package com.alumni.ucberkeley.customUI;

import android.app.Dialog;
import android.content.Context;

import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;

/**
 * The LinkedIn sign-in dialog; it hands the member's profile to LinkdinAuthSuccess.
 */
public class LinkedinDialog extends Dialog {

    private final LinkdinAuthSuccess linkdinAuthSuccess;

    public LinkedinDialog(Context context, LinkdinAuthSuccess linkdinAuthSuccess) {
        super(context);
        this.linkdinAuthSuccess = linkdinAuthSuccess;
    }
}
