package com.nortario.alumnialliances.interfaces;

import org.json.JSONObject;

/**
 * Called by LinkedinDialog when LinkedIn's sign-in has succeeded.
 */
public interface LinkdinAuthSuccess {

    /**
     * @param response the member's profile (id, firstName, lastName, profilePicture)
     * @param token    the LinkedIn access token
     * @param emailid  the member's email address, or "" when LinkedIn gives none
     */
    void onSuccess(JSONObject response, String token, String emailid);
}
